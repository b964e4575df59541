// Alias shim: R8's outlined kotlin.enums.EnumEntriesKt (w = enumEntries), as SyncMode calls it.
package ac;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class a_2 {
    public static <E extends Enum<E>> EnumEntries<E> w(E[] entries) { return EnumEntriesKt.enumEntries(entries); }
}
