// Alias shim: R8's name for kotlin.collections.ArraysKt (toList); forwards in one line.
package jb;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class m_2 {
    public static List v0(Object[] elements) { return ArraysKt.toList(elements); }
}
