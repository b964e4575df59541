/*
 * Composes one keyed child of an AnimatedContent transition and gives each key the padding and
 * node pair it had while it was current. When the key passed in equals width, track, trackContent
 * and decay are recorded under that key in the fillMaxHeight and weight maps. For any other key
 * the recorded values are read back instead. The layout is an outer padded box that holds one of
 * three things: a weighted box holding the primary node stacked above the first child of the
 * secondary node, the primary node alone, or an empty box.
 */
package app.render;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.compose.Updaters;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;

import java.util.HashMap;

public final class AnimatedNodeContent
implements Function4 {
    /**
     * Padding recorded per key; it is written for the current key and read for every other key.
     */
    public final HashMap fillMaxHeight;
    public final NativeUINode trackContent;
    /**
     * Key of the current content, compared with the key each invocation receives.
     */
    public final String width;
    public final PaddingValues track;
    /**
     * Primary and secondary node pair recorded per key, kept in step with fillMaxHeight.
     */
    public final HashMap weight;
    public final NativeUINode decay;

    public AnimatedNodeContent(String width, HashMap fillMaxHeight, PaddingValues track, NativeUINode trackContent, NativeUINode decay, HashMap weight) {
        this.width = width;
        this.fillMaxHeight = fillMaxHeight;
        this.track = track;
        this.trackContent = trackContent;
        this.decay = decay;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object scopeArg, Object keyArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
        String key = (String)keyArg;
        Composer composer = (Composer)composerArg;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(key, "key");
        // The effect is keyed on key, so it is disposed and run again whenever this slot's key
        // changes; its ScopeBlock receives both maps and the key.
        EffectsKt.DisposableEffect(key, (Function1) new renderlambdas.ScopeBlock(this.weight, key, this.fillMaxHeight, 9), composer, 0);
        String currentKey = this.width;
        boolean isCurrent = key.equals(currentKey);
        PaddingValues padding = this.track;
        // The current key stores its state; older keys reuse what they stored.
        if (isCurrent) {
            this.fillMaxHeight.put(key, padding);
        } else {
            PaddingValues savedPadding = (PaddingValues)this.fillMaxHeight.get(key);
            // For example, with width "b" and key "a", the padding stored while "a" was current is
            // used, or track if "a" was never current.
            if (savedPadding != null) {
                padding = savedPadding;
            }
        }
        boolean isCurrentAgain = key.equals(currentKey);
        Pair pair;
        if (isCurrentAgain) {
            pair = new Pair(this.trackContent, this.decay);
            this.weight.put(key, pair);
        } else {
            pair = (Pair)this.weight.get(key);
            // An unrecorded key gets the current trackContent and decay, but they are not recorded
            // for it.
            if (pair == null) {
                pair = new Pair(this.trackContent, this.decay);
            }
        }
        NativeUINode primary = (NativeUINode)pair.getFirst();
        NativeUINode secondary = (NativeUINode)pair.getSecond();
        // The fill modifier without padding is reused below for the column and for the empty box.
        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        Modifier paddedModifier = PaddingKt.padding(fillModifier, padding);
        Alignment alignment = Alignment.Companion.getTopStart();
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        Composer impl = (Composer)composer;
        // The long composite key hash is folded to an int before it is handed to the node.
        int compositeKey = Long.hashCode(impl.getCompositeKeyHashCode());
        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // A new layout node is created only while the composer is inserting; otherwise the
        // existing one is reused. The Updaters calls then apply the measure policy, locals, key
        // hash and modifier, and the matching endNode comes last.
        impl.startReusableNode();
        if (impl.getInserting()) {
            impl.createNode(nodeFactory);
        } else {
            impl.useNode();
        }
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updaters.set(composer, boxPolicy, policySetter);
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Updaters.set(composer, locals, localsSetter);
        Integer compositeKeyValue = compositeKey;
        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Updaters.set(composer, compositeKeyValue, keySetter);
        Function1 modifierCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        Updaters.init(composer, modifierCheck);
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Updaters.set(composer, materialized, modifierSetter);
        // With a secondary node, a top-aligned column fills the box. Its first row is a box with
        // weight 1 that fills the width and takes the leftover height, and the first child of the
        // secondary node sits below it at its own size.
        if (secondary != null) {
            impl.startReplaceGroup(450981385);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Updaters.set(composer, columnPolicy, policySetter);
            Updaters.set(composer, columnLocals, localsSetter);
            Updaters.set(composer, columnKey, keySetter);
            Updaters.init(composer, modifierCheck);
            Updaters.set(composer, columnModifier, modifierSetter);
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier weightedModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f);
            MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int innerKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = impl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Updaters.set(composer, innerBoxPolicy, policySetter);
            Updaters.set(composer, innerLocals, localsSetter);
            Updaters.set(composer, innerKey, keySetter);
            Updaters.init(composer, modifierCheck);
            Updaters.set(composer, innerModifier, modifierSetter);
            impl.startReplaceGroup(15897505);
            if (primary != null) {
                // A null primary leaves the weighted box empty, but the box still takes the
                // remaining space.
                PressHooksKt.RenderNode(primary, null, 0, composer, 2);
            }
            impl.endReplaceGroup();
            // Closes the weighted box; the column's own endNode comes after the secondary child.
            impl.endNode();
            // Only the first child of secondary is drawn, and an empty children list draws nothing
            // there.
            NativeUINode firstChild = (NativeUINode)CollectionsKt.firstOrNull(secondary.children);
            impl.startReplaceGroup(-337047158);
            if (firstChild != null) {
                PressHooksKt.RenderNode(firstChild, null, 0, composer, 2);
            }
            impl.endReplaceGroup();
            // Closes the column node.
            impl.endNode();
            // Closes the group opened at startReplaceGroup(450981385).
            impl.endReplaceGroup();
        } else if (primary != null) {
            // Without a secondary node, the primary node is rendered directly inside the padded
            // box.
            impl.startReplaceGroup(451606159);
            PressHooksKt.RenderNode(primary, null, 0, composer, 2);
            impl.endReplaceGroup();
        } else {
            impl.startReplaceGroup(451678916);
            // With neither node, an empty full-size Box keeps the area occupied.
            BoxKt.Box(fillModifier, composer, 6);
            impl.endReplaceGroup();
        }
        // Closes the outer padded box; each branch above must leave the node nesting balanced for
        // this call to match.
        impl.endNode();
        return Unit.INSTANCE;
    }
}
