/*
 * Packs several composable bodies into one Function2 whose invoke(composer, changed) switches on
 * caseIndex and casts the three captured fields to whatever that case expects. Most branches test
 * the changed bits first and, when told to skip, only call composer.skipToGroupEnd(). Layout
 * branches follow one fixed sequence: open a reusable node, create or reuse it, write measure
 * policy, composition locals, key hash and modifier, emit children, then close the node. Cases 4,
 * 5 and the default keep objects in the composer's remembered slots, so their rememberedValue
 * reads must come in the same order on every call. Each constructor decides which argument lands
 * in which field, and that placement must match the casts of the case it is used with.
 */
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
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.compose.Updaters;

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
import androidx.compose.material3.TypographyKt;
import app.color.Colors;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

// Several composable lambdas share this class; caseIndex picks which one runs.
public final class SwitchLambda implements Function2 {
    /**
     * Values 0 through 7 select their own branch. Every other value, negative ones included, falls
     * into the default branch.
     */
    public final int caseIndex;
    /**
     * These fields have no fixed type, and each branch casts them itself, so a wrong type for the
     * chosen caseIndex fails with ClassCastException at the first cast. For example, first is a
     * ComposableLambda in cases 0 and 3 to 6, an i4_2 in case 1, a String in case 7 and a
     * MutableIntState in the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in field order. The other constructors reorder them, so the result
     * depends on which constructor a call site picks.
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
        // empty is the marker that rememberedValue() returns for a slot that has never been
        // written. The caching branches compare against it with == so that they build each value
        // only once.
        Object empty = Composer.Companion.getEmpty();
        // The empty modifier that branches 0, 1, 5 and 7 use as the starting point for their
        // modifiers.
        Modifier.Companion modifier = Modifier.Companion;
        // Every branch returns this Unit, whether it emitted nodes or skipped.
        Object unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    int changed = ((Number) obj2).intValue();
                    // Worked example: changed = 2 gives (2 & 3) == 2, so shouldRun is false.
                    // changed = 0, 1 or 3 gives true. Bit 0 is passed to shouldExecute on its own.
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) obj;
                    // When shouldExecute returns false, nothing below is emitted and the else branch only
                    // calls composer.skipToGroupEnd().
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The column uses SpaceBetween with start alignment. Because the first
                        // child below takes weight 1, that child absorbs the leftover height and
                        // the second child follows it.
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                        ComposableLambda mainContent = (ComposableLambda) first;
                        Function2 label = (Function2) third;
                        ComposableLambda extraContent = (ComposableLambda) second;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                        // Long.hashCode folds the 64-bit composite key into an int. That int is
                        // what is compared with the remembered value before the key hash is
                        // written.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // The constructor is fetched once and reused for all three nodes this
                        // branch may create.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This outer block opens first and stays open until the last endNode() of
                        // the branch. Both inner blocks open inside it.
                        composer.startReusableNode();
                        // getInserting() picks createNode with the shared constructor or useNode. Every block
                        // below repeats the same choice.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The setters are read once and reused for the nested boxes, so each node
                        // receives the same four writes in the same order: policy, locals, key
                        // hash, modifier.
                        Updaters.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, locals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when getInserting() is true or the stored value
                        // differs from keyHash, so an unchanged hash causes no write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, materialized, setModifier);
                        // weight 1 with fill set to false gives this box the column's leftover
                        // height without forcing it to fill that space.
                        Modifier weighted = columnScope.weight(modifier, 1.0F, false);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        // Both boxes use a top-start box policy with propagateMinConstraints
                        // false. maybeCachedBoxMeasurePolicy may return a shared cached instance
                        // for that pair.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        // Each node materializes its own modifier against the composer at the
                        // point where it is emitted, so the weighted modifier applies only to this
                        // first box.
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, boxPolicy, setPolicy);
                        Updaters.set(composer, locals1, setLocals);
                        // Each nested node repeats the conditional key-hash write with its own
                        // keyHash, taken at its own position in the composition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                            a0.d0_2.t(keyHash1, composer, keyHash1, setKeyHash);
                        }
                        Updaters.set(composer, materialized1, setModifier);
                        // mainContent runs inside the weighted box with the column scope as
                        // receiver and changed flags 6.
                        mainContent.invoke(columnScope, composer, Integer.valueOf(6));
                        // This endNode closes only the weighted box. The outer column stays open
                        // for the sibling that follows.
                        composer.endNode();
                        Alignment.Horizontal alignment = Alignment.Companion.getEnd();
                        // HorizontalAlignElement with End aligns the second box to the column's
                        // end edge, and t2_2.a supplies the padding around it.
                        Modifier aligned = PaddingKt.padding(new HorizontalAlignElement(alignment), t2_2.a);
                        MeasurePolicy boxPolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, aligned);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, boxPolicy1, setPolicy);
                        Updaters.set(composer, locals2, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                            a0.d0_2.t(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        Updaters.set(composer, materialized2, setModifier);
                        // f1.j.d receives the color scheme and typography read from h1.p_2, plus a
                        // lambda remembered under key -1103927529 that wraps label and
                        // extraContent. Changing that key gives the lambda a new identity on the
                        // next composition.
                        f1.j.d(ColorSchemeKt.getValue(h1.p_2.a, composer, 6), TypographyKt.getValue(h1.p_2.b, composer, 6),
                                ComposableLambdaKt.rememberComposableLambda(-1103927529, true, new q2_2(label, extraContent, 1), composer, 54), composer, 384);
                        // The last two endNode calls close the end-aligned box and then the outer
                        // column, which balances the three startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When skipping, none of the three nodes is touched and what was emitted
                        // before stays as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int changed = ((Number) obj2).intValue();
                    i4_2 source = (i4_2) first;
                    // This gate is the same as in case 0: shouldRun is false only when the low two
                    // bits equal 2, as with changed = 6.
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        o2_2 defaults = o2_2.a;
                        // first is declared as an i4_2 but read through j4_2, so it must be a j4_2
                        // instance or this cast throws.
                        j4_2 sourceImpl = (j4_2) source;
                        // o2_2.a receives the two values read from the source, second cast to
                        // u2_2, the base modifier padded by h4_2.f, the c field of third cast to
                        // l2_2, and changed flags 199680.
                        defaults.a(sourceImpl.b(), sourceImpl.a(), (u2_2) second, PaddingKt.padding(modifier, h4_2.f), ((l2_2) third).c, composer, 199680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The column modifier caps the height at k7_2.d, sizes the width to the
                        // children's maximum intrinsic width, and then passes through a0.u_2.u
                        // with second cast to a0.s2. Each step wraps the result of the previous
                        // one.
                        Modifier columnModifier = a0.u_2.u(IntrinsicKt.width(SizeKt.heightIn((Modifier) first, 0.0F, k7_2.d), IntrinsicSize.Max), (a0.s2) second);
                        Function3 content = (Function3) third;
                        // Top arrangement and start alignment stack the children from the
                        // top-start corner. This branch passes changed flags 0 here, unlike the 6
                        // in case 0.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // content is a Function3 called with the column scope as receiver and
                        // changed flags 6, autoboxed to Integer.
                        content.invoke(columnScope, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Delegates everything to lb_2.b, passing the fields reordered as third,
                        // first, second, with changed flags 0.
                        lb_2.b((Function2) third, (ComposableLambda) first, (PaddingValues) second, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        Object scopeValue = composer.rememberedValue();
                        if (scopeValue == empty) {
                            // The scope is created only when the read returns empty. It is then
                            // stored with updateRememberedValue and reused on later calls.
                            scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                            composer.updateRememberedValue(scopeValue);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                        FiniteAnimationSpec animationSpec = (FiniteAnimationSpec) second;
                        // Each rememberedValue read moves on to the next slot. The three cached
                        // values (scope, eb_2 and policy) are matched by position, so they must be
                        // read in this order on every call.
                        Object stateValue = composer.rememberedValue();
                        if (stateValue == empty) {
                            // The eb_2 is built from the scope and from the animation spec present
                            // at the first composition. This branch never rebuilds it, so a
                            // different second on a later call does not replace it.
                            stateValue = new eb_2(coroutineScope, animationSpec);
                            composer.updateRememberedValue(stateValue);
                        }
                        eb_2 state = (eb_2) stateValue;
                        IntrinsicSize minSize = IntrinsicSize.Min;
                        Modifier layoutModifier = Modifier.Companion;
                        // listOf orders the content lambdas as third, then first, before u2.z_2.g
                        // receives them.
                        ComposableLambda contents = u2.z_2.g(CollectionsKt.listOf(new Function2[]{(Function2) third, (ComposableLambda) first}));
                        Object policyValue = composer.rememberedValue();
                        if (policyValue == empty) {
                            // The policy wraps the cached state and is cached in turn, so the same
                            // MeasurePolicy instance is passed to Updaters.set on every call.
                            policyValue = new u2.y0_2(state);
                            composer.updateRememberedValue(policyValue);
                        }
                        MeasurePolicy policy = (MeasurePolicy) policyValue;
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // This branch has no endNode() of its own. This call receives true as its
                        // last argument instead.
                        a0.d0_2.v(0, contents, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The spec comes from the DefaultSpatial motion token and is read on every
                        // call, but only its first value reaches the cached vd.
                        FiniteAnimationSpec animationSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.DefaultSpatial, composer, 6);
                        Object stateValue = composer.rememberedValue();
                        if (stateValue == empty) {
                            stateValue = new vd(animationSpec);
                            composer.updateRememberedValue(stateValue);
                        }
                        vd state = (vd) stateValue;
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The remembered lambda under key -1333331860 wraps second, cast to
                        // Function3, together with 8 and the cached state. contentList holds
                        // first, third and that lambda in this order.
                        List contentList = CollectionsKt.listOf(new Function2[]{(ComposableLambda) first, (Function2) third,
                                ComposableLambdaKt.rememberComposableLambda(-1333331860, true, new n0_2((Function3) second, 8, state), composer, 54)});
                        Object measureValue = composer.rememberedValue();
                        if (measureValue == empty) {
                            // ud is built from state and then wrapped by u2.y0_2 below, and both
                            // are cached. Together with the vd and the remembered lambda, this
                            // gives a sequence of slot reads whose order must not change.
                            measureValue = new ud(state);
                            composer.updateRememberedValue(measureValue);
                        }
                        u2.x0_2 multiPolicy = (u2.x0_2) measureValue;
                        ComposableLambda contents = u2.z_2.g(contentList);
                        Object policyValue = composer.rememberedValue();
                        if (policyValue == empty) {
                            policyValue = new u2.y0_2(multiPolicy);
                            composer.updateRememberedValue(policyValue);
                        }
                        MeasurePolicy policy = (MeasurePolicy) policyValue;
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // As in case 4, a0.d0_2.v with true is the only call after the setters,
                        // and no explicit endNode follows.
                        a0.d0_2.v(0, contents, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    int changed = ((Number) obj2).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    int dirty = changed & 1;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, dirty)) {
                        Transition offset = (Transition) second;
                        // The Transition is captured by rf(0, offset), which is wrapped in a
                        // w1.m_2 and used as this box's modifier.
                        rf offsetBlock = new rf(0, offset);
                        w1.m_2 layoutModifier = new w1.m_2(offsetBlock);
                        ComposableLambda content = (ComposableLambda) first;
                        uf contentScope = (uf) third;
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // content runs with contentScope, the uf taken from third, as its receiver
                        // instead of a layout scope.
                        content.invoke(contentScope, composer, Integer.valueOf(6));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    // Worked example: mask 0xb ignores bit 2, so changed = 2 and changed = 6 both
                    // match. The branch returns early only when this matches and getSkipping() is also
                    // true. Otherwise it runs in full and never calls shouldExecute.
                    if ((((Number) obj2).intValue() & 0xb) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // spacing 12 serves both as the vertical padding below and as the width of the
                    // spacer between the icon and the field. 16 is the horizontal padding.
                    float spacing = 12;
                    Modifier padded = PaddingKt.padding(fillWidth, 16, spacing);
                    String query = (String) first;
                    Function1 onQueryChange = (Function1) second;
                    String placeholder = (String) third;
                    // A row with start arrangement and children centered vertically, with flags 48
                    // passed as given.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // Unlike the other branches, this one writes the key hash through Updaters.set
                    // with no comparison and adds a step with ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().
                    Updaters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The color scheme is consumed three separate times: for the icon tint, the
                    // text color and the cursor brush.
                    ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    // The icon is named by the string search, sized 22 and tinted with
                    // onSurfaceVariant.
                    icons.NativeIconKt.NativeIcon("search", null, null, 22, ((ColorScheme) composer.consume(colorsLocal)).getOnSurfaceVariant(), composer, 3126, 4);
                    SpacerKt.Spacer(SizeKt.width(modifier, spacing), composer, 0);
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The text is 17sp in onSurface, combined into one style by h3.TextStyles.of.
                    long fontSize = TextUnitKt.getSp(17);
                    long textColor = ((ColorScheme) composer.consume(colorsLocal)).getOnSurface();
                    TextStyle textStyle = h3.TextStyles.of(textColor, fontSize);
                    SolidColor cursorBrush = Colors.solidColor(((ColorScheme) composer.consume(colorsLocal)).getPrimary());
                    // query and placeholder also go into the trailing BadgeContentLambda, so the field and
                    // that slot see the same text.
                    p0.h_2.a(query, onQueryChange, fieldModifier, false, false, textStyle, new p0.p0_2(0, 0, 3, 119),
                            new p0.o0_2(null, null, new renderlambdas.CaseHandler(8), 47), true, 0, 0, null, null, null, cursorBrush,
                            ComposableLambdaKt.rememberComposableLambda(532888193, true, new app.render.BadgeContentLambda(query, placeholder, 1), composer, 54), composer, 102236544, 15896);
                    // This single endNode closes the row. The skipping path has already returned,
                    // so no else branch is needed.
                    composer.endNode();
                    return unit;
                }
            default:
                {
                    int changed = ((Number) obj2).intValue();
                    // first holds the target index as a MutableIntState, while second and third
                    // are MutableState objects.
                    MutableIntState targetState = (MutableIntState) first;
                    // Like case 7, this branch tests the 0xb mask together with getSkipping
                    // instead of calling shouldExecute.
                    if ((changed & 0xb) == 2) {
                        Composer composer = (Composer) obj;
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer composer = (Composer) obj;
                    // Each cached value sits between a startReplaceGroup with its own key and an endReplaceGroup.
                    composer.startReplaceGroup(-1909183972);
                    Object cacheValue = composer.rememberedValue();
                    if (cacheValue == empty) {
                        // The map is created once, and the same instance is handed to renderlambdas.TransitionContent on
                        // every later call.
                        cacheValue = new HashMap<>();
                        composer.updateRememberedValue(cacheValue);
                    }
                    HashMap cache = (HashMap) cacheValue;
                    composer.endReplaceGroup();
                    // Reading getIntValue during composition makes this branch recompose when the
                    // state changes. The value is then boxed to Integer to serve as the
                    // AnimatedContent target.
                    Integer target = targetState.getIntValue();
                    composer.startReplaceGroup(-1909179337);
                    MutableState selection = (MutableState) second;
                    Object transitionValue = composer.rememberedValue();
                    if (transitionValue == empty) {
                        // The transition spec is a StateValueSetter over second with 11, created
                        // at the first composition. Later calls reuse it even if second now refers
                        // to another state.
                        transitionValue = new renderlambdas.StateValueSetter(selection, 11);
                        composer.updateRememberedValue(transitionValue);
                    }
                    Function1 transitionSpec = (Function1) transitionValue;
                    composer.endReplaceGroup();
                    // AnimatedContent receives the boxed target, the cached spec and the label
                    // screen-transition. Its content lambda, remembered under key -1774390233,
                    // receives the cache, targetState and third.
                    AnimatedContentKt.AnimatedContent(target, null, transitionSpec, null, "screen-transition", null,
                            (Function4) ComposableLambdaKt.rememberComposableLambda(-1774390233, true, new renderlambdas.TransitionContent(cache, targetState, (MutableState) third, 1), composer, 54), composer, 1597824, 42);
                    return unit;
                }
        }
    }

    /**
     * Puts content in first, scopedContent in second and callback in third. This is the layout
     * that case 5 casts as ComposableLambda, Function3 and Function2.
     */
    public SwitchLambda(ComposableLambda content, Function2 callback, Function3 scopedContent, int i) {
        this.caseIndex = i;
        this.first = content;
        this.third = callback;
        this.second = scopedContent;
    }

    /**
     * Puts content in first, obj in second and callback in third. This matches cases 3 and 4,
     * where second is read as a PaddingValues or a FiniteAnimationSpec.
     */
    public SwitchLambda(Function2 callback, ComposableLambda content, Object obj, int i) {
        this.caseIndex = i;
        this.third = callback;
        this.first = content;
        this.second = obj;
    }

    /**
     * Fixes caseIndex at 6 and stores the Transition in second, content in first and the uf in
     * third, matching the casts of case 6.
     */
    public SwitchLambda(Transition offset, ComposableLambda content, uf contentScope) {
        this.caseIndex = 6;
        this.second = offset;
        this.first = content;
        this.third = contentScope;
    }
}
