// Stand-in: R8's name for Compose foundation's NestedPrefetchScope (ActionLambda's library branch, kind 2):
// a is the requested nested prefetch count (-1 for the default), a(index) schedules an item's precomposition.
package k0;

import java.util.ArrayList;
import java.util.List;

public final class j0_2 {
    public int a = -1;
    public final List<Integer> scheduled = new ArrayList<>();

    public void a(int index) { scheduled.add(index); }
}
