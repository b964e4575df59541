package app.render;

import g0.j2_2;

import java.util.HashMap;

/**
 * Content drawn for each key of an animated transition. Padding and node pairs are stored per key
 * in the two maps, so the key that is animating out keeps what it last showed.
 */
public final class AnimatedNodeContent
implements xb.g_2 {
    public final HashMap fillMaxHeight;
    public final NativeUINode trackContent;
    public final String width;
    public final g0.u1_2 track;
    public final HashMap weight;
    public final NativeUINode decay;

    public AnimatedNodeContent(String width, HashMap fillMaxHeight, g0.u1_2 track, NativeUINode trackContent, NativeUINode decay, HashMap weight) {
        this.width = width;
        this.fillMaxHeight = fillMaxHeight;
        this.track = track;
        this.trackContent = trackContent;
        this.decay = decay;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object scopeArg, Object keyArg, Object composerArg, Object changedArg) {
        x.m_2 scope = (x.m_2)scopeArg;
        String key = (String)keyArg;
        i1.n_2 composer = (i1.n_2)composerArg;
        yb.k.f(scope, "$this$AnimatedContent");
        yb.k.f(key, "key");
        i1.t_2.d(key, new a1.u0_2(this.weight, key, this.fillMaxHeight, 9), composer);
        String currentKey = this.width;
        boolean isCurrent = key.equals(currentKey);
        g0.u1_2 padding = this.track;
        // The current key stores its state; older keys reuse what they stored.
        if (isCurrent) {
            this.fillMaxHeight.put(key, padding);
        } else {
            g0.u1_2 savedPadding = (g0.u1_2)this.fillMaxHeight.get(key);
            if (savedPadding != null) {
                padding = savedPadding;
            }
        }
        // Same test as above. For the current key, the current nodes are stored in weight.
        boolean isCurrentAgain = key.equals(currentKey);
        ib.g_2 pair;
        if (isCurrentAgain) {
            pair = new ib.g_2(this.trackContent, this.decay);
            this.weight.put(key, pair);
        } else {
            pair = (ib.g_2)this.weight.get(key);
            // An older key with nothing stored falls back to the current nodes, just as padding
            // falls back to track.
            if (pair == null) {
                pair = new ib.g_2(this.trackContent, this.decay);
            }
        }
        // b is the primary node, drawn in the box. e is the secondary node, whose first child goes
        // below it.
        NativeUINode primary = (NativeUINode)pair.b;
        NativeUINode secondary = (NativeUINode)pair.e;
        g0.j0_2 fillModifier = j2_2.c;
        w1.r_2 paddedModifier = g0.f_2.B(fillModifier, padding);
        w1.j alignment = w1.c_2.b;
        u2.s0_2 boxPolicy = g0.s_2.d(alignment, false);
        i1.s_2 impl = (i1.s_2)composer;
        int compositeKey = Long.hashCode(impl.T);
        i1.o1_2 locals = impl.l();
        w1.r_2 materialized = w1.a_2.c(composer, paddedModifier);
        w2.f_2 nodeFactory = w2.g_2.b;
        impl.a0();
        if (impl.S) {
            impl.k(nodeFactory);
        } else {
            impl.k0();
        }
        w2.e_2 policySetter = w2.g_2.f;
        i1.t_2.D(composer, boxPolicy, policySetter);
        w2.e_2 localsSetter = w2.g_2.e;
        i1.t_2.D(composer, locals, localsSetter);
        Integer compositeKeyValue = compositeKey;
        w2.e_2 keySetter = w2.g_2.g;
        i1.t_2.v(composer, compositeKeyValue, keySetter);
        w2.d_2 modifierCheck = w2.g_2.h;
        i1.t_2.z(composer, modifierCheck);
        w2.e_2 modifierSetter = w2.g_2.d;
        i1.t_2.D(composer, materialized, modifierSetter);
        // Three layouts. With a secondary node, a column with the primary in a weighted box over
        // the secondary's first child. With only a primary, the primary alone. With neither, an
        // empty box filling the space.
        if (secondary != null) {
            impl.X(450981385);
            g0.a0_2 columnPolicy = g0.z_2.a(g0.l_2.c, w1.c_2.y, composer, 0);
            int columnKey = Long.hashCode(impl.T);
            i1.o1_2 columnLocals = impl.l();
            w1.r_2 columnModifier = w1.a_2.c(composer, fillModifier);
            impl.a0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.k0();
            }
            i1.t_2.D(composer, columnPolicy, policySetter);
            i1.t_2.D(composer, columnLocals, localsSetter);
            i1.t_2.v(composer, columnKey, keySetter);
            i1.t_2.z(composer, modifierCheck);
            i1.t_2.D(composer, columnModifier, modifierSetter);
            // The weight is the constant 1.0, so this check always passes.
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero");
            }
            // With weight 1.0 and fill set, the primary's box takes the column space left over
            // after the secondary's first child.
            w1.r_2 weightedModifier = j2_2.d(new g0.l1_2(1.0f, true), 1.0f);
            u2.s0_2 innerBoxPolicy = g0.s_2.d(alignment, false);
            int innerKey = Long.hashCode(impl.T);
            i1.o1_2 innerLocals = impl.l();
            w1.r_2 innerModifier = w1.a_2.c(composer, weightedModifier);
            impl.a0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.k0();
            }
            i1.t_2.D(composer, innerBoxPolicy, policySetter);
            i1.t_2.D(composer, innerLocals, localsSetter);
            i1.t_2.v(composer, innerKey, keySetter);
            i1.t_2.z(composer, modifierCheck);
            i1.t_2.D(composer, innerModifier, modifierSetter);
            impl.X(15897505);
            if (primary != null) {
                NodeRenderer.renderNode(primary, null, 0, composer, 2);
            }
            impl.p(false);
            // Closes the weighted box.
            impl.p(true);
            // secondary.children must not be null here. A null first child simply leaves nothing
            // below the box.
            NativeUINode firstChild = (NativeUINode)jb.n_2.k0(secondary.children);
            impl.X(-337047158);
            if (firstChild != null) {
                NodeRenderer.renderNode(firstChild, null, 0, composer, 2);
            }
            impl.p(false);
            // Closes the column.
            impl.p(true);
            // Closes the group opened at X(450981385).
            impl.p(false);
        } else if (primary != null) {
            impl.X(451606159);
            NodeRenderer.renderNode(primary, null, 0, composer, 2);
            impl.p(false);
        } else {
            impl.X(451678916);
            g0.s_2.a(fillModifier, composer, 6);
            impl.p(false);
        }
        // Closes the outer box. Each branch above must leave its own groups balanced before this
        // point.
        impl.p(true);
        return ib.n_2.a;
    }
}
