// Alias shim: R8's name for kotlin.jvm.internal.Intrinsics; each member forwards to it.
package yb;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean b(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
