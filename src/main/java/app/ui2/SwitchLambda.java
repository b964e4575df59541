package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;

// Several composable lambdas share this class; caseIndex picks which one runs.
public final class SwitchLambda implements xb.e_2 {
    /**
     * caseIndex picks the branch in invoke. Any value outside 0 to 7 falls through to the default
     * branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored in the order first, second, third. The chosen case casts each field to
     * a fixed type, so a mismatched argument throws ClassCastException inside invoke.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Every branch compares a read value to `empty` by identity to tell a slot that has not
        // been filled yet.
        Object empty = i1.m_2.a;
        Modifier.Companion modifier = Modifier.Companion;
        Object unit = ib.n_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // Worked example: changed = 2 gives (2 & 3) == 2, so shouldRun is false.
                    // changed = 0, 1 or 3 gives true. Bit 0 is passed to O on its own.
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = (Composer) composer;
                    // When O returns false, nothing below is emitted and the else branch only
                    // calls impl.R.
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                        q1.d_2 mainContent = (q1.d_2) first;
                        xb.e_2 label = (xb.e_2) third;
                        q1.d_2 extraContent = (q1.d_2) second;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), impl, 6);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This outer block opens first and stays open until the last p(true) of
                        // the branch. Both inner blocks open inside it.
                        impl.startReusableNode();
                        // impl.S chooses between k with the shared constructor and k0. Every block
                        // below repeats the same choice.
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        i1.t_2.D(impl, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        i1.t_2.D(impl, locals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when impl.S is set or the stored value
                        // differs from keyHash, so an unchanged hash causes no write.
                        if (impl.getInserting() || !yb.k.b(impl.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, impl, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        i1.t_2.D(impl, materialized, setModifier);
                        // Only the first inner box gets the 1.0F factor with false. The second box
                        // is built from `aligned` instead.
                        Modifier weighted = app.render.RenderAliasesKt.a(columnScope, modifier, 1.0F, false);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash1 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = impl.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(impl, weighted);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        i1.t_2.D(impl, boxPolicy, setPolicy);
                        i1.t_2.D(impl, locals1, setLocals);
                        if (impl.getInserting() || !yb.k.b(impl.rememberedValue(), keyHash1)) {
                            a0.d0_2.t(keyHash1, impl, keyHash1, setKeyHash);
                        }
                        i1.t_2.D(impl, materialized1, setModifier);
                        mainContent.invoke(columnScope, impl, Integer.valueOf(6));
                        // This closes the first inner box before the second one opens, so the two
                        // boxes are siblings inside the column.
                        impl.endNode();
                        Alignment.Horizontal alignment = Alignment.Companion.getEnd();
                        Modifier aligned = PaddingKt.padding(new HorizontalAlignElement(alignment), t2_2.a);
                        MeasurePolicy boxPolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash2 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = impl.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(impl, aligned);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        i1.t_2.D(impl, boxPolicy1, setPolicy);
                        i1.t_2.D(impl, locals2, setLocals);
                        if (impl.getInserting() || !yb.k.b(impl.rememberedValue(), keyHash2)) {
                            a0.d0_2.t(keyHash2, impl, keyHash2, setKeyHash);
                        }
                        i1.t_2.D(impl, materialized2, setModifier);
                        // label and extraContent reach this call only through the q2_2 built here,
                        // and the same literal key is passed on every call.
                        f1.j.d(p1_2.e(h1.p_2.a, impl), eg.a(h1.p_2.b, impl),
                                q1.i_2.c(-1103927529, new q2_2(label, extraContent, 1), impl), impl, 384);
                        // These two closes end the second inner box and then the outer column, in
                        // that order.
                        impl.endNode();
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // first is cast to both i4_2 and j4_2 below, so it must be both.
                    i4_2 source = (i4_2) first;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        o2_2 defaults = o2_2.a;
                        j4_2 sourceImpl = (j4_2) source;
                        defaults.a(sourceImpl.b(), sourceImpl.a(), (u2_2) second, PaddingKt.padding(modifier, h4_2.f), ((l2_2) third).c, impl, 199680);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // In this case first is used as a modifier and third as content, unlike
                        // case 0. The caller must pass matching types.
                        Modifier columnModifier = a0.u_2.u(IntrinsicKt.width(SizeKt.heightIn((Modifier) first, 0.0F, k7_2.d), IntrinsicSize.Max), (a0.s2) second);
                        xb.f_2 content = (xb.f_2) third;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        i1.t_2.D(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        i1.t_2.D(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !yb.k.b(impl.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, impl, keyHash, setKeyHash);
                        }
                        i1.t_2.D(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The literal 6 autoboxes to the same Integer that case 0 passes through
                        // Integer.valueOf(6).
                        content.invoke(columnScope, impl, 6);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // The arguments are passed in the order third, first, second, not in field
                        // order.
                        lb_2.b((xb.e_2) third, (ComposableLambda) first, (PaddingValues) second, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        Object scopeValue = impl.rememberedValue();
                        if (scopeValue == empty) {
                            // The scope is created only when the read returns empty. It is then
                            // stored with h0 and reused on later calls.
                            scopeValue = i1.t_2.o(impl);
                            impl.updateRememberedValue(scopeValue);
                        }
                        ic.u_2 coroutineScope = (ic.u_2) scopeValue;
                        y.r0_2 animationSpec = (y.r0_2) second;
                        Object stateValue = impl.rememberedValue();
                        if (stateValue == empty) {
                            // eb_2 keeps the animationSpec from the call that created it. A
                            // different `second` on a later call never reaches the cached state.
                            stateValue = new eb_2(coroutineScope, animationSpec);
                            impl.updateRememberedValue(stateValue);
                        }
                        eb_2 state = (eb_2) stateValue;
                        IntrinsicSize minSize = IntrinsicSize.Min;
                        Modifier layoutModifier = Modifier.Companion;
                        // Children are listed third first, then first.
                        q1.d_2 contents = u2.z_2.g(jb.o_2.R(new xb.e_2[]{(xb.e_2) third, (q1.d_2) first}));
                        Object policyValue = impl.rememberedValue();
                        if (policyValue == empty) {
                            // The policy wraps the cached state, so it keeps the state object that
                            // existed when the policy was created.
                            policyValue = new u2.y0_2(state);
                            impl.updateRememberedValue(policyValue);
                        }
                        MeasurePolicy policy = (MeasurePolicy) policyValue;
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, layoutModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        i1.t_2.D(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        i1.t_2.D(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !yb.k.b(impl.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, impl, keyHash, setKeyHash);
                        }
                        i1.t_2.D(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // This branch has no p(true) of its own. This call receives true as its
                        // last argument instead.
                        a0.d0_2.v(0, contents, impl, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // animationSpec is computed on every call but only used when vd is first
                        // created. After that the cached state keeps the original spec.
                        y.r0_2 animationSpec = ra_2.o(h1.z_2.DefaultSpatial, impl);
                        Object stateValue = impl.rememberedValue();
                        if (stateValue == empty) {
                            stateValue = new vd(animationSpec);
                            impl.updateRememberedValue(stateValue);
                        }
                        vd state = (vd) stateValue;
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Order is first, third, then the wrapped `second`, which also receives
                        // the cached state.
                        List contentList = jb.o_2.R(new xb.e_2[]{(q1.d_2) first, (xb.e_2) third,
                                q1.i_2.c(-1333331860, new n0_2((xb.f_2) second, 8, state), impl)});
                        Object measureValue = impl.rememberedValue();
                        if (measureValue == empty) {
                            measureValue = new ud(state);
                            impl.updateRememberedValue(measureValue);
                        }
                        // The same cached vd backs both ud and the content built above.
                        u2.x0_2 multiPolicy = (u2.x0_2) measureValue;
                        q1.d_2 contents = u2.z_2.g(contentList);
                        Object policyValue = impl.rememberedValue();
                        if (policyValue == empty) {
                            policyValue = new u2.y0_2(multiPolicy);
                            impl.updateRememberedValue(policyValue);
                        }
                        MeasurePolicy policy = (MeasurePolicy) policyValue;
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        i1.t_2.D(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        i1.t_2.D(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !yb.k.b(impl.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, impl, keyHash, setKeyHash);
                        }
                        i1.t_2.D(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                        a0.d0_2.v(0, contents, impl, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    int dirty = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(shouldRun, dirty)) {
                        y.h1_2 offset = (y.h1_2) second;
                        // offset reaches the layout only through this rf, built with the tag 0.
                        rf offsetBlock = new rf(0, offset);
                        w1.m_2 layoutModifier = new w1.m_2(offsetBlock);
                        q1.d_2 content = (q1.d_2) first;
                        uf contentScope = (uf) third;
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, layoutModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        i1.t_2.D(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        i1.t_2.D(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !yb.k.b(impl.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, impl, keyHash, setKeyHash);
                        }
                        i1.t_2.D(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                        content.invoke(contentScope, impl, Integer.valueOf(6));
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    // Worked example: mask 0xb ignores bit 2, so changed = 2 and changed = 6 both
                    // match. The branch returns early only when this matches and impl.A() is also
                    // true. Otherwise it runs in full and never calls O.
                    if ((((Number) obj2).intValue() & 0xb) == 2) {
                        Composer impl = (Composer) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The same 12 is used in the padding below and in the spacer after the icon.
                    // Change both together.
                    float spacing = 12;
                    Modifier padded = PaddingKt.padding(fillWidth, 16, spacing);
                    String query = (String) first;
                    xb.c_2 onQueryChange = (xb.c_2) second;
                    String placeholder = (String) third;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    Composer impl = (Composer) composer;
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    i1.t_2.D(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    i1.t_2.D(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // Unlike the other branches, this one writes the key hash through i1.t_2.v
                    // with no comparison and adds a step with ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().
                    i1.t_2.v(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    i1.t_2.z(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    i1.t_2.D(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    Composer current = (Composer) composer;
                    // colorsLocal is read three times in this branch, each time for a different
                    // color field.
                    db.f_2.b("search", null, null, 22, ((ColorScheme) current.consume(colorsLocal)).getOnSurfaceVariant(), composer, 3126, 4);
                    SpacerKt.Spacer(SizeKt.width(modifier, spacing), composer, 0);
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    long fontSize = TextUnitKt.getSp(17);
                    long textColor = ((ColorScheme) current.consume(colorsLocal)).getOnSurface();
                    TextStyle textStyle = h3.TextStyles.of(textColor, fontSize);
                    SolidColor cursorBrush = d2.r_2.p0_2(((ColorScheme) current.consume(colorsLocal)).getPrimary());
                    // query and placeholder also go into the trailing BadgeContentLambda, so the field and
                    // that slot see the same text.
                    p0.h_2.a(query, onQueryChange, fieldModifier, false, false, textStyle, new p0.p0_2(0, 0, 3, 119),
                            new p0.o0_2(null, null, new e1.k(8), 47), true, 0, 0, null, null, null, cursorBrush,
                            q1.i_2.c(532888193, new app.render.BadgeContentLambda(query, placeholder, 1), composer), composer, 102236544, 15896);
                    impl.endNode();
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    i1.g1_2 targetState = (i1.g1_2) first;
                    if ((changed & 0xb) == 2) {
                        Composer impl = (Composer) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer impl = (Composer) composer;
                    // Each cached value sits between an X with its own literal key and a p(false).
                    impl.startReplaceGroup(-1909183972);
                    Object cacheValue = impl.rememberedValue();
                    if (cacheValue == empty) {
                        // The map is created once, and the same instance is handed to e1.q on
                        // every later call.
                        cacheValue = new HashMap<>();
                        impl.updateRememberedValue(cacheValue);
                    }
                    HashMap cache = (HashMap) cacheValue;
                    impl.endReplaceGroup();
                    Integer target = targetState.i();
                    impl.startReplaceGroup(-1909179337);
                    i1.a1_2 selection = (i1.a1_2) second;
                    Object transitionValue = impl.rememberedValue();
                    if (transitionValue == empty) {
                        // selection is captured only when the transition spec is created. A later
                        // `second` is not seen by the cached spec.
                        transitionValue = new a1.m0_2(selection, 11);
                        impl.updateRememberedValue(transitionValue);
                    }
                    xb.c_2 transitionSpec = (xb.c_2) transitionValue;
                    impl.endReplaceGroup();
                    // target is read from targetState on every call, so it is never cached.
                    x.j.a(target, null, transitionSpec, null, "screen-transition", null,
                            q1.i_2.c(-1774390233, new e1.q(cache, targetState, (i1.a1_2) third, 1), impl), impl, 1597824, 42);
                    return unit;
                }
        }
    }

    /**
     * This overload stores scopedContent in second and callback in third. That matches the casts
     * in case 5.
     */
    public SwitchLambda(q1.d_2 content, xb.e_2 callback, xb.f_2 scopedContent, int i) {
        this.caseIndex = i;
        this.first = content;
        this.third = callback;
        this.second = scopedContent;
    }

    /**
     * This overload stores callback in third and content in first, matching cases 3 and 4. obj
     * must be the type that case casts second to.
     */
    public SwitchLambda(xb.e_2 callback, q1.d_2 content, Object obj, int i) {
        this.caseIndex = i;
        this.third = callback;
        this.first = content;
        this.second = obj;
    }

    /**
     * caseIndex is always 6 here. Fields are placed where case 6 reads them.
     */
    public SwitchLambda(y.h1_2 offset, q1.d_2 content, uf contentScope) {
        this.caseIndex = 6;
        this.second = offset;
        this.first = content;
        this.third = contentScope;
    }
}
