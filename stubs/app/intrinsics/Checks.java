// Alias shim: kotlin.jvm.internal.Intrinsics under an alias name; each member forwards to it.
package app.intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
