/*
 * Orders LayerEntry objects by sortKey via ac.a_2.m; other argument types fail the cast.
 */
package app.render;

import java.util.Comparator;

public final class LayerComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ac.a_2.m(((LayerEntry) first).sortKey, ((LayerEntry) second).sortKey);
    }
}
