package app.render;

import app.ui2.ag;

import g0.j2_2;

import java.util.HashMap;
import java.util.Iterator;

// Content of the route-level AnimatedContent: lays out one route's page with the padding it had
// while it was current, then renders its first content node.
public final class AnimatedPageContent implements xb.g_2 {
    public final boolean nestedScrollEnabled;
    public final ag scrollBehavior;
    public final String currentRoute;
    public final HashMap paddingByRoute;
    public final g0.u1_2 padding;
    public final String screenRoute;
    public final NativeUINode screenNode;

    public AnimatedPageContent(boolean nestedScrollEnabled, ag scrollBehavior, String currentRoute, HashMap paddingByRoute,
            g0.u1_2 padding, String screenRoute, NativeUINode screenNode) {
        u1.q state = com.meltetro.mobile.ui.nativerender.NativeUIStore.state;
        this.nestedScrollEnabled = nestedScrollEnabled;
        this.scrollBehavior = scrollBehavior;
        this.currentRoute = currentRoute;
        this.paddingByRoute = paddingByRoute;
        this.padding = padding;
        this.screenRoute = screenRoute;
        this.screenNode = screenNode;
    }

    @Override
    public final Object invoke(final Object content, final Object uri, final Object composer, final Object changedInt) {
        final x.m_2 animatedScope = (x.m_2) content;
        final String route = (String) uri;
        final i1.n_2 composer2 = (i1.n_2) composer;
        ((Number) changedInt).intValue();
        yb.k.f(animatedScope, "$this$AnimatedContent");
        yb.k.f(route, "uri");
        boolean nestedScrollEnabled = this.nestedScrollEnabled;
        w1.r_2 baseModifier = w1.o_2.b;
        if (nestedScrollEnabled) {
            // The nested scroll connection is attached only when it is enabled.
            baseModifier = p2.f_2.a(baseModifier, scrollBehavior.c(), null);
        }
        // The current route records its padding; a route that is leaving keeps the padding it had
        boolean isCurrent = route.equals(currentRoute);
        HashMap paddingByRoute = this.paddingByRoute;
        g0.u1_2 routePadding = this.padding;
        if (isCurrent) {
            // The map is written during composition. When another route becomes current, this
            // route keeps the padding recorded here while it leaves.
            paddingByRoute.put(route, routePadding);
        } else {
            // With nothing recorded, a leaving route falls back to the current padding.
            g0.u1_2 savedPadding = (g0.u1_2) paddingByRoute.get(route);
            if (savedPadding != null) {
                routePadding = savedPadding;
            }
        }
        w1.r_2 pageModifier = g0.f_2.B(baseModifier.g(j2_2.c), routePadding);
        u1.q state = com.meltetro.mobile.ui.nativerender.NativeUIStore.state;
        u2.s0_2 measurePolicy = g0.s_2.d(w1.c_2.b, false);
        i1.s_2 composerImpl = (i1.s_2) composer2;
        int compositeKeyHash = Long.hashCode(composerImpl.T);
        i1.o1_2 localMap = composerImpl.l();
        w1.r_2 materialized = w1.a_2.c(composer2, pageModifier);
        w2.h_2.q.getClass();
        w2.f_2 factory = w2.g_2.b;
        composerImpl.a0();
        if (composerImpl.S) {
            composerImpl.k(factory);
        } else {
            composerImpl.k0();
        }
        i1.t_2.D(composer2, measurePolicy, w2.g_2.f);
        i1.t_2.D(composer2, localMap, w2.g_2.e);
        i1.t_2.v(composer2, compositeKeyHash, w2.g_2.g);
        i1.t_2.z(composer2, w2.g_2.h);
        i1.t_2.D(composer2, materialized, w2.g_2.d);
        // The route's node is looked up on every composition, so a route removed from the store
        // renders the fallback.
        NativeUINode routeRoot = (NativeUINode) com.meltetro.mobile.ui.nativerender.NativeUIStore.nodesByRoute.get(route);
        Iterable children;
        NativeUINode pageNode;
        if (routeRoot != null && (children = routeRoot.children) != null) {
            // First child that is neither bar chrome nor one of the non-content types
            Iterator iterator = children.iterator();
            Object candidate;
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                String type = ((NativeUINode) candidate).type;
                // Bar types are skipped before the nonContentTypes check. A list holding only
                // skipped types leaves candidate null.
                if (yb.k.b(type, "top_bar_action") || yb.k.b(type, "top_bar_title") || yb.k.b(type, "bottom_bar")) {
                    continue;
                }
                NodeTypes nodeTypes = NodeTypes.INSTANCE;
                yb.k.f(type, "type");
                if (!NodeTypes.nonContentTypes.contains(type)) {
                    break;
                }
            }
            pageNode = (NativeUINode) candidate;
        } else {
            pageNode = null;
        }
        if (pageNode != null) {
            // Each branch has its own group key, so their slots never mix. Every X is closed by
            // p(false).
            composerImpl.X(-1560313817);
            NodeRenderer.renderNode(pageNode, null, 0, composer2, 2);
            composerImpl.p(false);
        } else {
            NativeUINode fallback;
            // screenNode is used only for screenRoute. Any other route without content gets an
            // empty filling box.
            if (route.equals(screenRoute) && (fallback = this.screenNode) != null) {
                composerImpl.X(-1560191770);
                NodeRenderer.renderNode(fallback, null, 0, composer2, 2);
                composerImpl.p(false);
            } else {
                composerImpl.X(-1560116130);
                g0.s_2.a(j2_2.c, composer2, 6);
                composerImpl.p(false);
            }
        }
        // Closes the layout node opened with a0.
        composerImpl.p(true);
        return ib.n_2.a;
    }
}
