// Alias shim: kotlin.collections.CollectionsKt under an alias name; each member forwards to it.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    /** joinToString with R8's default mask: a null argument takes Kotlin's default (", ", "", "", no transform). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) { return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform); }
    public static List take(Iterable items, int n) { return CollectionsKt.take(items, n); }
    public static ArrayList toArrayList(Collection items) { return new ArrayList(items); }
}
