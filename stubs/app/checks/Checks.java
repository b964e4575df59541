// Alias shim: kotlin.jvm.internal.Intrinsics under an alias name; each member forwards to it.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void requireParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static boolean check(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
