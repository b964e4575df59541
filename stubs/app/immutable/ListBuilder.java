// Stand-in for Guava's ImmutableList.Builder (alias name).
package app.immutable;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) { items.add(item); return this; }

    public BuiltList build() { return new BuiltList(items); }
}
