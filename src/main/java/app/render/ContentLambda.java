/*
 * Adapts several Compose content bodies to one Function2 that takes a Composer and a changed-flags
 * int. The mode fixed at construction decides how the four untyped fields are cast and used. Mode
 * 0 shows a row of rendered child nodes, a titled column or a single title. Mode 1 hands a node to
 * an animated renderer, a supplied ElementRenderer or a plain child renderer. Any other mode wraps
 * a supplied body in a Box whose modifier is built from a MutableState, padding and the label.
 * Each branch that emits a layout node first creates or reuses it, then sets its measure policy,
 * locals, key hash and modifier, then closes it.
 */
package app.render;

import app.ui2.aa_2;
import androidx.compose.material3.Typography;
import app.ui2.ee;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Iterator;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.compose.Updaters;
import kotlin.jvm.internal.Ref;

// Composable body used by several call sites; mode selects which one runs.
public final class ContentLambda implements Function2 {
    /**
     * Fixed at construction. Modes 0 and 1 select their own branches, and every other value falls
     * through to the Box branch.
     */
    public final int mode;
    /**
     * The payload fields are untyped and reinterpreted per mode. invoke casts them without checks,
     * so a caller passing the wrong type for its mode gets a ClassCastException at composition
     * time.
     */
    public final Object node;
    public final Object label;
    public final Object extra;
    public final Object content;

    /**
     * General constructor. The caller must match argument types to the mode; for example, mode 0
     * expects a nullable NativeUINode, two Strings and a FontFamily.
     */
    public ContentLambda(Object node, Object label, Object extra, Object content, int mode) {
        this.mode = mode;
        this.node = node;
        this.label = label;
        this.extra = extra;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unmodified modifier that the mode 0 layouts use as is and that the default branch
        // extends.
        Modifier baseModifier = Modifier.Companion;
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    String title = (String) this.extra;
                    // In mode 0 the string in extra becomes the bold first line and the string in
                    // label the optional second line. label must be non-null whenever node is
                    // null, because its length picks the branch below.
                    String subtitle = (String) this.label;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    NativeUINode uiNode = (NativeUINode) this.node;
                    // Nothing changed and the composer allows skipping
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // A non-null node takes priority: its children are drawn in a row and neither
                    // string is shown.
                    if (uiNode != null) {
                        Composer composerImpl = (Composer) composer;
                        // Each branch passes a different key to startReplaceGroup and ends with endReplaceGroup(). The keys
                        // must stay distinct so the branches do not share a group.
                        composerImpl.startReplaceGroup(-2132876857);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                        // Long.hashCode folds the 64-bit getCompositeKeyHashCode() into an int as (int)(v ^ (v >>> 32)).
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // On first composition at this position the node is built from the
                        // ComposeUiNode factory; on recomposition the existing node is reused. The
                        // Updaters calls that follow act on whichever node is current, so they
                        // must come after this step.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Wraps only the child loop, so the children form their own group inside
                        // the row node.
                        composerImpl.startReplaceGroup(-1648442821);
                        Iterator iterator = uiNode.children.iterator();
                        while (iterator.hasNext()) {
                            // Children are rendered in list order, each as a child of the row node
                            // opened above.
                            PressHooksKt.RenderNode((NativeUINode) iterator.next(), null, 0, composerImpl, 2);
                        }
                        // Closes in reverse order of opening: first the startReplaceGroup at -1648442821, then the
                        // node begun by startReusableNode, then the branch key.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else if (subtitle.length() > 0) {
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(-2132604367);
                        FontFamily textStyle = (FontFamily) this.content;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // Both lines use the content font family. The first is semi-bold in the
                        // theme's titleMedium style and the second uses labelSmall, each read from
                        // LocalTypography through consume.
                        TextKt.Text(title, null, 0L, null, 0L, null, titleWeight, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium(), composerImpl, 1572864, 0, 130878);
                        TextKt.Text(subtitle, null, 0L, null, 0L, null, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composerImpl.consume(typographyLocal)).getLabelSmall(), composerImpl, 0, 0, 130942);
                        // Only the node and the branch group need closing here, since this column
                        // opens no inner group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(-2132225113);
                        // Title only, semi-bold in the content font family, with no typography
                        // style passed.
                        TextKt.Text(title, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), (FontFamily) this.content, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 1572864, 0, 261950);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // In mode 1 these casts run before the skip test, so a mismatched field type
                    // fails even on a skipped recomposition. content and node may be null, but
                    // label and extra are dereferenced whenever the body runs.
                    ElementRenderer renderer = (ElementRenderer) this.content;
                    String key = (String) this.label;
                    Ref.ObjectRef modifierRef = (Ref.ObjectRef) this.extra;
                    NativeUINode uiNode = (NativeUINode) this.node;
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // A non-empty key takes priority over any renderer and passes node, key and
                    // the current modifier to the animated path.
                    if (key.length() > 0) {
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(-1600840492);
                        // modifierRef.element is read on each invocation, so a modifier stored
                        // into the ref after this lambda was built still takes effect.
                        PressHooksKt.RenderAnimatedContent(uiNode, key, (Modifier) modifierRef.element, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (renderer != null) {
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(-1600726195);
                        renderer.Render(uiNode, (Modifier) modifierRef.element, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(-1600657592);
                        // With neither a key nor a renderer, only the node's children are rendered
                        // under the modifier.
                        PressHooksKt.RenderChildren(uiNode, (Modifier) modifierRef.element, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The default branch relies on shouldExecute instead of the manual skip test.
                    // It runs unless the low two flag bits equal 2, and bit 0 is passed along as
                    // the force flag; when shouldExecute declines, the group is skipped to its
                    // end.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier tagged = u2.z_2.m(baseModifier, "Container");
                        // node must be an MutableState in this mode, because its getValue is read
                        // through this reference.
                        PropertyReference0Impl valueRef = new PropertyReference0Impl((MutableState) this.node, MutableState.class, "value",
                                "getValue()Ljava/lang/Object;", 0);
                        w1.d_2 indication = f1.m1_2.d((ee) this.label);
                        PaddingValues padding = (PaddingValues) this.extra;
                        float baseSize = aa_2.a;
                        // The container modifier is the tagged base plus a ScopeBlock built from
                        // the value reference, the padding and the result derived from label.
                        Modifier decorated = a2.j.f(tagged, new renderlambdas.ScopeBlock(valueRef, padding, indication, 7));
                        Function2 body = (Function2) this.content;
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, decorated);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when getInserting() is set or the stored value differs
                        // from keyHash.
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            a0.d0_2.t(keyHash, composerImpl, keyHash, keyHashSetter);
                        }
                        Updaters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The caller's body runs while the box node is current, so anything it
                        // emits becomes a child of the box. The body is passed 0 as its changed
                        // flags.
                        body.invoke(composerImpl, 0);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Typed constructor for mode 1. The key goes to label, the node to node, the modifier holder
     * to extra and the optional renderer to content.
     */
    public ContentLambda(String label, NativeUINode node, Ref.ObjectRef extra, ElementRenderer content) {
        this.mode = 1;
        this.label = label;
        this.node = node;
        this.extra = extra;
        this.content = content;
    }
}
