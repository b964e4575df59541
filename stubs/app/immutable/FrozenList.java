// Stand-in for Guava's ImmutableList.copyOf (alias name).
package app.immutable;

public final class FrozenList extends BuiltList {
    private FrozenList(BuiltList source) { super(source.items); }

    public static FrozenList copyOf(BuiltList source) { return source instanceof FrozenList ? (FrozenList) source : new FrozenList(source); }
}
