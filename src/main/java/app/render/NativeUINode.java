/*
 * UI tree node whose fields are final and whose optional variants, each with a minimum width, can
 * replace its layout, style and props. resolveVariant takes a container width, picks this node's
 * variant through variantIndex, resolves each child that has variants the same way, and returns
 * either this node or a cached replacement with empty variants. Equality is by identity, so the
 * per-node cache and the child-list check that guards it hold only while the resolved children are
 * the same instances from call to call.
 */
package app.render;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NativeUINode {
    public final int id;
    public final String type;
    public final NodeLayout layout;
    public final NodeStyle style;
    public final NodeProps props;
    public final int onPress;
    public final int onLongPress;
    public final List<NativeUINode> children;
    public final List variants;
    /**
     * Set once in the constructor: true when at least one direct child has a non-empty variant
     * list; grandchildren are not looked at.
     */
    public final transient boolean hasVariantChildren;
    /**
     * Maps resolveVariant keys to results for this node alone; it starts empty in every new node,
     * including copies.
     */
    public final transient HashMap cache;

    public NativeUINode(int id, String type, NodeLayout layout, NodeStyle style, NodeProps props, int onPress,
            int onLongPress, List children, List variants) {
        // layout, style and variants are not checked here, but every child's variants is read
        // below, so a child with null variants fails in this constructor.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(props, "props");
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.type = type;
        this.layout = layout;
        this.style = style;
        this.props = props;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.children = children;
        this.variants = variants;
        boolean anyChildHasVariants = false;
        if (!children.isEmpty()) {
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                if (!((NativeUINode) iterator.next()).variants.isEmpty()) {
                    anyChildHasVariants = true;
                    break;
                }
            }
        }
        this.hasVariantChildren = anyChildHasVariants;
        this.cache = new HashMap<>();
    }

    // bit 0x10 of mask keeps the node's props, bit 0x80 keeps its children
    public static NativeUINode copy(NativeUINode node, NodeProps props, List children, int mask) {
        // Every field other than props and children comes from node; with mask 0x90 the result
        // holds the same values yet is not equal to node, since equality is by identity.
        int id = node.id;
        String type = node.type;
        NodeLayout layout = node.layout;
        NodeStyle style = node.style;
        NodeProps newProps = (mask & 0x10) != 0 ? node.props : props;
        int onPress = node.onPress;
        int onLongPress = node.onLongPress;
        List newChildren = (mask & 0x80) != 0 ? node.children : children;
        List variants = node.variants;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(newProps, "props");
        Intrinsics.checkNotNullParameter(newChildren, "children");
        Intrinsics.checkNotNullParameter(variants, "variants");
        return new NativeUINode(id, type, layout, style, newProps, onPress, onLongPress, newChildren, variants);
    }

    // returns a copy with the variants matching the width applied, cached by the chosen variant indices
    public final NativeUINode resolveVariant(float containerWidth) {
        List variants = this.variants;
        boolean empty = variants.isEmpty();
        boolean hasVariantChildren = this.hasVariantChildren;
        // A node with no variants of its own and no variant-bearing children is returned as is,
        // with nothing cached.
        if (!empty || hasVariantChildren) {
            int index = variantIndex(containerWidth);
            StringBuilder key = new StringBuilder();
            // The key starts with this node's index, then adds ',' and the index of each child
            // that has variants, in order; own index 1, child B at 0 and child C at -1 give
            // "1,0,-1".
            key.append(index);
            NodeVariant variant = null;
            boolean childChanged = false;
            List children = this.children;
            if (hasVariantChildren) {
                ArrayList resolvedChildren = new ArrayList<>(children);
                Iterator iterator = children.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    int next = i + 1;
                    // i turns negative only after passing Integer.MAX_VALUE elements, which throws
                    // an index overflow.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    NativeUINode child = (NativeUINode) o;
                    if (!child.variants.isEmpty()) {
                        key.append(',');
                        key.append(child.variantIndex(containerWidth));
                        NativeUINode resolvedChild = child.resolveVariant(containerWidth);
                        // Identity test: a child that resolves to itself leaves its slot in the
                        // copied list untouched.
                        if (resolvedChild != child) {
                            resolvedChildren.set(i, resolvedChild);
                            childChanged = true;
                        }
                    }
                    i = next;
                }
                if (childChanged) {
                    // The copied list replaces children only when some child changed, so the cache
                    // check below compares against the original list otherwise.
                    children = resolvedChildren;
                }
            }
            // Index -1 with no changed child returns this; index -1 with a changed child still
            // builds a result, keeping this node's own layout, style and props.
            if (index >= 0 || childChanged) {
                String cacheKey = key.toString();
                Intrinsics.checkNotNullExpressionValue(cacheKey, "toString(...)");
                HashMap cache = this.cache;
                // Results are kept per key and never evicted. A result carries EmptyList.INSTANCE as its
                // variants.
                NativeUINode cached = (NativeUINode) cache.get(cacheKey);
                // A grandchild's variant is not in the key, so a cached result counts only while
                // its children are the ones resolved now.
                if (cached != null && cached.children.equals(children)) {
                    return cached;
                }
                if (index >= 0) {
                    variant = (NodeVariant) variants.get(index);
                }
                NodeLayout layout = variant != null ? variant.layout : this.layout;
                NodeStyle style = variant != null ? variant.style : this.style;
                NodeProps props = variant != null ? variant.props : this.props;
                NativeUINode resolved = new NativeUINode(id, this.type, layout, style, props, this.onPress,
                        this.onLongPress, children, EmptyList.INSTANCE);
                cache.put(cacheKey, resolved);
                return resolved;
            }
        }
        return this;
    }

    // index of the last variant whose minimum width is reached, or -1
    public final int variantIndex(float containerWidth) {
        Iterator iterator = this.variants.iterator();
        int index = -1;
        int i = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Every variant is tested, so with minimum widths 400 and 0 and width 500 the result
            // is 1, not 0; order in the list wins over size.
            if (containerWidth >= ((NodeVariant) o).minWidth) {
                index = i;
            }
            i = next;
        }
        return index;
    }

    @Override
    public final boolean equals(Object o) {
        // Two nodes with equal fields are unequal, and list equality on children therefore
        // compares instances, which the cache check in resolveVariant relies on.
        return this == o;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        return "NativeUINode(id=" + id + ", type=" + type + ", layout=" + layout + ", style=" + style + ", props="
                + props + ", onPress=" + onPress + ", onLongPress=" + onLongPress + ", children=" + children
                + ", variants=" + variants + ")";
    }
}
