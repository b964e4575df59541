// Alias shim: another name for kotlin.jvm.internal.Intrinsics; each member forwards in one line.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
