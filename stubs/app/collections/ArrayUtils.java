// Alias shim: kotlin.collections.ArraysKt under an alias name; each member forwards to it.
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static List drop(int n, Object[] array) { return ArraysKt.drop(array, n); }
}
