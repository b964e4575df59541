// Stand-in under R8's name: e0 stands in for the inspector's group path (BranchTask's library kind 23).
package ac;

public final class a_2 {
    /** The path of groups from the root to a group and slot of a slot table (BranchTask's library kind 23). */
    public static java.util.ArrayList e0(v1.SlotReader reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        path.add(group);
        if (slot != null) path.add(slot);
        return path;
    }
}
