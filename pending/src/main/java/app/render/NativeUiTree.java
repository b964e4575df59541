/*
 * Wraps one root UI node as an immutable tree value whose equality, hash and text form all come
 * from that root.
 */
package app.render;

import kotlin.jvm.internal.Intrinsics;

public final class NativeUiTree {
    public final NativeUINode root;

    public NativeUiTree(NativeUINode root) {
        this.root = root;
    }

    /**
     * current is ignored, so a new tree is always returned.
     */
    public static NativeUiTree create(NativeUiTree current, NativeUINode root) {
        // Rejects a null root before building, so trees made through create hold a non-null root.
        Intrinsics.checkNotNullParameter(root, "root");
        return new NativeUiTree(root);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeUiTree)) return false;
        NativeUiTree that = (NativeUiTree) other;
        // Two trees are equal when their roots are equal by the root's own equals.
        return this.root.equals(that.root);
    }

    @Override
    public final int hashCode() {
        int h0 = 0;
        int h = l5.a_2.e(h0, Integer.hashCode(h0) * 31, 31);
        // The root contributes by object identity rather than through its own hashCode.
        return System.identityHashCode(this.root) + h;
    }

    @Override
    public final String toString() {
        // version and callbackCount are always printed as 0. Only root varies.
        return "NativeUITree(version=0, callbackCount=0, root=" + this.root + ")";
    }
}
