// Alias shim: R8's name for kotlin.enums.EnumEntriesKt.enumEntries(values()); forwards in one line. e0 stands in for the
// inspector's group path (BranchTask's library kind 23).
package ac;

public final class a_2 {
    private static final class Entries<E> extends java.util.AbstractList<E> implements pb.a_2<E> {
        private final java.util.List<E> list;
        Entries(java.util.List<E> list) { this.list = list; }
        @Override public E get(int index) { return list.get(index); }
        @Override public int size() { return list.size(); }
    }

    public static <E extends Enum<E>> pb.a_2<E> w(E[] values) { return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(values)); }

    /** The path of groups from the root to a group and slot of a slot table (BranchTask's library kind 23). */
    public static java.util.ArrayList e0(v1.SlotReader reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        path.add(group);
        if (slot != null) path.add(slot);
        return path;
    }
}
