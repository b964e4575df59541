// Stand-in for Compose foundation's NestedPrefetchScope (ActionLambda's library branch, kind 2): the requested nested
// prefetch count (-1 for the default) and the scheduling of an item's prefetch.
package androidx.compose.foundation.lazy.layout;

public interface NestedPrefetchScope {
    int getNestedPrefetchItemCount();

    void schedulePrefetch(int index);
}
