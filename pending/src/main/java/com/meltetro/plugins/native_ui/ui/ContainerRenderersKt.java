package com.meltetro.plugins.native_ui.ui;

import app.ui2.dg;
import app.ui2.eg;
import app.ui2.je;
import app.ui2.ra_2;

import g0.d2_2;
import g0.f2_2;
import g0.j2_2;

import i1.j1_2;
import i1.m_2;
import i1.s_2;

import icons.NamedIconKt;

import java.util.List;

import nodes.NodeEvents;
import nodes.NodeUI;
import app.render.PropertyMap;

import w2.h_2;

public final class ContainerRenderersKt {
    /**
     * Bits 14, 112 and 896 of changed belong to expanded, onDismissRequest and content. Where the
     * caller left a parameter's bits at zero, dirty records 4 or 2, 32 or 16, and 256 or 128 from
     * the checks below.
     */
    public static final void ExpressiveMenu(boolean expanded, xb.a_2 onDismissRequest, xb.f_2 content, i1.n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(449053012);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        // 731 masks bit 1 plus each parameter's bits, and 146 is 2|16|128. The body is skipped
        // only when bit 1 is clear and no parameter is flagged 4, 32 or 256.
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.R();
        } else {
            // Shifting dirty right by 3 moves content's bits into the 112 slot of the second flags
            // argument, so a flagged 256 arrives as 32.
            d1.l_2.a(expanded, onDismissRequest, null, 0L, null, null, o0.e_2.a(24),
                    ((d1.o1_2) composerImpl.j(d1.p1_2.a)).p, 0, 6, content, composerImpl,
                    0x36000000 | dirty & 14 | dirty & 112, dirty >> 3 & 112, 1084);
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            // The restart closure keeps the original changed, not dirty, so a rerun checks all
            // three arguments again.
            scope.d = new a1.c_2(expanded, onDismissRequest, content, changed);
        }
    }

    private static final ib.n_2 ExpressiveMenu$lambda$0(boolean expanded, xb.a_2 $onDismissRequest, xb.f_2 $content, int changed,
            i1.n_2 composer, int force) {
        ExpressiveMenu(expanded, $onDismissRequest, $content, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    /**
     * Both restart helpers re-enter renderAttachedMenuItem the same way. The divider path
     * registers q with 0 and the row path registers it with 1.
     */
    public static ib.n_2 restartDividerMenuItem(NodeUI item, xb.a_2 onSelected, int changed, i1.n_2 composer, int force) {
        return renderAttachedMenuItem$lambda$1(item, onSelected, changed, composer, force);
    }

    public static ib.n_2 restartAttachedMenuItem(NodeUI item, xb.a_2 onSelected, int changed, i1.n_2 composer, int force) {
        return renderAttachedMenuItem$lambda$5(item, onSelected, changed, composer, force);
    }

    public static ib.n_2 onAttachedMenuItemClick(xb.a_2 onSelected, NodeUI item) {
        return renderAttachedMenuItem$lambda$3$lambda$2(onSelected, item);
    }

    public static ib.n_2 restartExpressiveMenu(boolean expanded, xb.a_2 onDismissRequest, xb.f_2 content, int changed,
            i1.n_2 composer, int force) {
        return ExpressiveMenu$lambda$0(expanded, onDismissRequest, content, changed, composer, force);
    }

    public static final void renderAttachedMenuItem(NodeUI item, xb.a_2 onSelected, i1.n_2 composer, int changed) {
        PropertyMap props = item.props;
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(-616383986);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(onSelected) ? 32 : 16;
        }
        // 91 is 1|2|8|16|64 and 18 is 2|16. Skipping needs bit 1 clear, item flagged 2 and
        // onSelected flagged 16.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.R();
        } else {
            composerImpl.X(-966624010);
            // Divider items ignore label, icon and destructive. The early return still sets
            // scope.d, as the row path does at the end.
            boolean divider = props.getBoolean("divider", false);
            w1.o_2 companion = w1.o_2.b;
            if (divider) {
                // Divider items render a thin rule instead of a clickable row.
                ra_2.c(g0.f_2.D(companion, 12, 4), 0.0F, ((d1.o1_2) composerImpl.j(d1.p1_2.a)).B, composerImpl, 6, 2);
                // This p(false) and the one after the if both match the X(-966624010) above. Each
                // path must close it exactly once.
                composerImpl.p(false);
                i1.t1_2 scope = composerImpl.r();
                if (scope != null) {
                    scope.d = new q(item, onSelected, changed, 0);
                    return;
                }
                return;
            }
            composerImpl.p(false);
            String label = props.getString("label", "");
            String icon = props.getString("icon", "");
            boolean destructive = props.getBoolean("destructive", false);
            long textColor;
            // Destructive items take the w color for both text and icon. Other items use q for
            // text and s for the icon.
            if (destructive) {
                composerImpl.X(-966609327);
                textColor = ((d1.o1_2) composerImpl.j(d1.p1_2.a)).w;
                composerImpl.p(false);
            } else {
                composerImpl.X(-966607883);
                textColor = ((d1.o1_2) composerImpl.j(d1.p1_2.a)).q;
                composerImpl.p(false);
            }
            long iconTint;
            if (destructive) {
                composerImpl.X(-966605487);
                iconTint = ((d1.o1_2) composerImpl.j(d1.p1_2.a)).w;
                composerImpl.p(false);
            } else {
                composerImpl.X(-966604036);
                iconTint = ((d1.o1_2) composerImpl.j(d1.p1_2.a)).s;
                composerImpl.p(false);
            }
            w1.r_2 itemModifier = a2.j.b(g0.f_2.D(j2_2.d(companion, 1.0F), 8, 2), o0.e_2.a(16));
            composerImpl.X(-966590180);
            // (dirty & 14) == 4 flags a changed item and (dirty & 112) == 32 a changed onSelected.
            // Either one, or an m_2.a slot, builds a new click lambda so it never holds stale
            // values.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object onClick = composerImpl.L();
            if (invalid != 0 || onClick == m_2.a) {
                onClick = new x_2(onSelected, 3, item);
                composerImpl.h0(onClick);
            }
            xb.a_2 callback = (xb.a_2) onClick;
            composerImpl.p(false);
            w1.r_2 itemClick = a0.u_2.k(itemModifier, false, null, null, callback, 15);
            float spacing = 12;
            w1.r_2 paddedModifier = g0.f_2.D(itemClick, spacing, spacing);
            w1.i_2 verticalAlignment = w1.c_2.w;
            f2_2 measurePolicy = d2_2.a(g0.l_2.g(spacing), verticalAlignment, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            i1.o1_2 currentCompositeLocalMap = composerImpl.l();
            w1.r_2 modifierThen = w1.a_2.c(composerImpl, paddedModifier);
            h_2.q.getClass();
            w2.f_2 nodeFactory = w2.g_2.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            i1.t_2.D(composerImpl, measurePolicy, w2.g_2.f);
            i1.t_2.D(composerImpl, currentCompositeLocalMap, w2.g_2.e);
            i1.t_2.v(composerImpl, compositeKeyHash, w2.g_2.g);
            i1.t_2.z(composerImpl, w2.g_2.h);
            i1.t_2.D(composerImpl, modifierThen, w2.g_2.d);
            composerImpl.X(374718346);
            // An empty icon name leaves the row with the label only.
            if (icon.length() > 0) {
                NamedIconKt.NamedIcon(icon, label, null, 24, iconTint, composerImpl, 3072, 4);
            }
            composerImpl.p(false);
            l3.o_2 fontFamily = NativeUIFontResolverKt.nuiDefaultFontFamily(composerImpl, 0);
            h3.p0_2 textStyle = ((dg) composerImpl.j(eg.a)).j;
            if (!(1.0F > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero");
            }
            je.b(label, new g0.l1_2(1.0F, true), textColor, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composerImpl, 0, 0, 130936);
            composerImpl.p(true);
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new q(item, onSelected, changed, 1);
        }
    }

    private static final ib.n_2 renderAttachedMenuItem$lambda$1(NodeUI $item, xb.a_2 $onSelected, int changed, i1.n_2 composer,
            int force) {
        renderAttachedMenuItem($item, $onSelected, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    /**
     * onSelected runs on every click. The node callback fires only when callbackId is nonzero, so
     * 0 means no callback.
     */
    private static final ib.n_2 renderAttachedMenuItem$lambda$3$lambda$2(xb.a_2 $onSelected, NodeUI $item) {
        $onSelected.a();
        int callbackId = $item.callbackId;
        if (callbackId != 0) {
            j1_2 state = NodeEvents.state;
            com.meltetro.mobile.ui.nativerender.NodeCallbacks.fire(callbackId, $item.id);
        }
        return ib.n_2.a;
    }

    private static final ib.n_2 renderAttachedMenuItem$lambda$5(NodeUI $item, xb.a_2 $onSelected, int changed, i1.n_2 composer,
            int force) {
        renderAttachedMenuItem($item, $onSelected, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    /**
     * Counts every node below node, excluding node itself. A leaf gives 0, and a root with two
     * children that each have one child gives 4. Recursion depth follows tree depth.
     */
    static final int totalDescendants(NodeUI node) {
        int count = node.children.size();
        for (NodeUI child : (List<NodeUI>) node.children) {
            count += totalDescendants(child);
        }
        return count;
    }
}
