// Stand-in for Guava's ImmutableList as media3 builds it (alias name): an unmodifiable list.
package app.immutable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class BuiltList extends AbstractList<Object> {
    final List<Object> items;

    BuiltList(List<Object> items) { this.items = new ArrayList<>(items); }

    @Override public Object get(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }
}
