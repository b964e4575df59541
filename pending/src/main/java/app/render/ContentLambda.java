package app.render;

import app.ui2.aa_2;
import app.ui2.dg;
import app.ui2.ee;
import app.ui2.eg;
import app.ui2.je;

import g0.d2_2;
import g0.f2_2;

import i1.x2_2;

import java.util.Iterator;

// Composable body used by several call sites; mode selects which one runs.
public final class ContentLambda implements xb.e_2 {
    public final int mode;
    public final Object node;
    public final Object label;
    public final Object extra;
    public final Object content;

    public ContentLambda(Object node, Object label, Object extra, Object content, int mode) {
        this.mode = mode;
        this.node = node;
        this.label = label;
        this.extra = extra;
        this.content = content;
    }

    /**
     * Runs one of three bodies picked by mode. Mode 0 shows a node's children, a title with a
     * subtitle, or a title alone. Mode 1 renders a node by key, by renderer or by default. Any
     * other mode builds a "Container" box around the body in content.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w1.o_2 baseModifier = w1.o_2.b;
        ib.n_2 unit = ib.n_2.a;
        // Only 0 and 1 are checked, so every other mode value takes the default branch.
        switch (this.mode) {
            case 0:
                {
                    String title = (String) this.extra;
                    String subtitle = (String) this.label;
                    i1.n_2 composer = (i1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    NativeUINode uiNode = (NativeUINode) this.node;
                    // Nothing changed and the composer allows skipping
                    if ((changed & 0xb) == 2) {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.R();
                            return unit;
                        }
                    }
                    if (uiNode != null) {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        // Each branch passes a different key to X and ends with p(false). The keys
                        // must stay distinct so the branches do not share a group.
                        composerImpl.X(-2132876857);
                        w1.i_2 verticalAlignment = w1.c_2.w;
                        f2_2 rowPolicy = d2_2.a(g0.l_2.a, verticalAlignment, composerImpl, 48);
                        // Long.hashCode folds the 64-bit T into an int as (int)(v ^ (v >>> 32)).
                        int keyHash = Long.hashCode(composerImpl.T);
                        i1.o1_2 localMap = composerImpl.l();
                        w1.r_2 materialized = w1.a_2.c(composerImpl, baseModifier);
                        w2.f_2 nodeFactory = w2.g_2.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        i1.t_2.D(composerImpl, rowPolicy, w2.g_2.f);
                        i1.t_2.D(composerImpl, localMap, w2.g_2.e);
                        i1.t_2.v(composerImpl, keyHash, w2.g_2.g);
                        i1.t_2.z(composerImpl, w2.g_2.h);
                        i1.t_2.D(composerImpl, materialized, w2.g_2.d);
                        composerImpl.X(-1648442821);
                        // Children render in list order. An empty list yields an empty row.
                        Iterator iterator = uiNode.children.iterator();
                        while (iterator.hasNext()) {
                            NodeRenderer.renderChild((NativeUINode) iterator.next(), null, 0, composerImpl, 2);
                        }
                        // Closes in reverse order of opening: first the X at -1648442821, then the
                        // node begun by a0, then the branch key.
                        composerImpl.p(false);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else if (subtitle.length() > 0) {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        composerImpl.X(-2132604367);
                        // In mode 0 content holds a text style, while mode 1 reads the same field
                        // as an ElementRenderer. Each field's type depends on mode.
                        l3.o_2 textStyle = (l3.o_2) this.content;
                        g0.a0_2 columnPolicy = g0.z_2.a(g0.l_2.c, w1.c_2.y, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        i1.o1_2 localMap = composerImpl.l();
                        w1.r_2 materialized = w1.a_2.c(composerImpl, baseModifier);
                        w2.f_2 nodeFactory = w2.g_2.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        i1.t_2.D(composerImpl, columnPolicy, w2.g_2.f);
                        i1.t_2.D(composerImpl, localMap, w2.g_2.e);
                        i1.t_2.v(composerImpl, keyHash, w2.g_2.g);
                        i1.t_2.z(composerImpl, w2.g_2.h);
                        i1.t_2.D(composerImpl, materialized, w2.g_2.d);
                        l3.z_2 titleWeight = l3.z_2.u;
                        x2_2 typographyLocal = eg.a;
                        // The title gets weight u plus typography slot h. The subtitle below gets
                        // slot o and no weight.
                        je.b(title, null, 0L, 0L, null, titleWeight, textStyle, 0L, null, null, 0L, 0, false, 0, 0,
                                ((dg) composerImpl.j(typographyLocal)).h, composerImpl, 1572864, 0, 130878);
                        je.b(subtitle, null, 0L, 0L, null, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0,
                                ((dg) composerImpl.j(typographyLocal)).o, composerImpl, 0, 0, 130942);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        composerImpl.X(-2132225113);
                        // The title-only path passes null for the typography slot. Its last mask
                        // also differs from the column branch.
                        je.b(title, null, 0L, 0L, null, l3.z_2.u, (l3.o_2) this.content, 0L, null, null, 0L, 0, false, 0,
                                0, null, composerImpl, 1572864, 0, 261950);
                        composerImpl.p(false);
                    }
                    return unit;
                }
            case 1:
                {
                    i1.n_2 composer = (i1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ElementRenderer renderer = (ElementRenderer) this.content;
                    String key = (String) this.label;
                    yb.v_2 modifierRef = (yb.v_2) this.extra;
                    NativeUINode uiNode = (NativeUINode) this.node;
                    if ((changed & 0xb) == 2) {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.R();
                            return unit;
                        }
                    }
                    // key must be non-null. A non-empty key wins over a supplied renderer, and
                    // renderNode is used only when both are absent.
                    if (key.length() > 0) {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        composerImpl.X(-1600840492);
                        NodeRenderer.renderLabeled(uiNode, key, (w1.r_2) modifierRef.b, composerImpl, 0);
                        composerImpl.p(false);
                    } else if (renderer != null) {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        composerImpl.X(-1600726195);
                        renderer.Render(uiNode, (w1.r_2) modifierRef.b, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        i1.s_2 composerImpl = (i1.s_2) composer;
                        composerImpl.X(-1600657592);
                        NodeRenderer.renderNode(uiNode, (w1.r_2) modifierRef.b, composerImpl, 0);
                        composerImpl.p(false);
                    }
                    return unit;
                }
            default:
                {
                    i1.n_2 composer = (i1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Unlike modes 0 and 1, this branch tests only the low two bits, and passes
                    // bit 0 separately to O.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    i1.s_2 composerImpl = (i1.s_2) composer;
                    if (composerImpl.O(forceFlag, shouldCompose)) {
                        w1.r_2 tagged = u2.z_2.m(baseModifier, "Container");
                        // node must be an i1.a1_2 in this mode, because its getValue is read
                        // through this reference.
                        f1.g1_2 valueRef = new f1.g1_2((i1.a1_2) this.node, i1.a1_2.class, "value",
                                "getValue()Ljava/lang/Object;", 0);
                        w1.d_2 indication = f1.m1_2.d((ee) this.label);
                        g0.u1_2 padding = (g0.u1_2) this.extra;
                        float baseSize = aa_2.a;
                        w1.r_2 decorated = a2.j.f(tagged, new a1.u0_2(valueRef, padding, indication, 7));
                        xb.e_2 body = (xb.e_2) this.content;
                        u2.s0_2 boxPolicy = g0.s_2.d(w1.c_2.b, true);
                        int keyHash = Long.hashCode(composerImpl.T);
                        i1.o1_2 localMap = composerImpl.l();
                        w1.r_2 materialized = w1.a_2.c(composerImpl, decorated);
                        w2.f_2 nodeFactory = w2.g_2.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        i1.t_2.D(composerImpl, boxPolicy, w2.g_2.f);
                        i1.t_2.D(composerImpl, localMap, w2.g_2.e);
                        w2.e_2 keyHashSetter = w2.g_2.g;
                        // The key hash is written only when S is set or the stored value differs
                        // from keyHash.
                        if (composerImpl.S || !yb.k.b(composerImpl.L(), keyHash)) {
                            a0.d0_2.t(keyHash, composerImpl, keyHash, keyHashSetter);
                        }
                        i1.t_2.D(composerImpl, materialized, w2.g_2.d);
                        // The body runs after the node's properties are set, with changed flags of
                        // 0.
                        body.invoke(composerImpl, 0);
                        composerImpl.p(true);
                    } else {
                        // When O returns false, the whole box, body included, is skipped.
                        composerImpl.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes mode 1. The argument order differs from the main constructor: label comes first, then
     * node.
     */
    public ContentLambda(String label, NativeUINode node, yb.v_2 extra, ElementRenderer content) {
        this.mode = 1;
        this.label = label;
        this.node = node;
        this.extra = extra;
        this.content = content;
    }
}
