// Alias shim: kotlin.collections.CollectionsKt.lastOrNull under the screens' name.
package app.collections;

public final class Collections {
    public static Object lastOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }
}
