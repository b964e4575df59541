/*
 * Renders menu content for native UI nodes with Jetpack Compose. ExpressiveMenu wraps a Material 3
 * DropdownMenu with a rounded shape and the theme's surface color. renderAttachedMenuItem turns
 * one NativeUINode into either a divider or a clickable row with an optional icon and a label, all
 * read from the node's props. Each composable folds the caller's changed bits into dirty flags,
 * skips when nothing changed, and registers a restart lambda that calls it again with the force
 * bit set. A row click runs onSelected and then dispatches the node's press callback, and
 * totalDescendants counts the nodes below a node.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.Updaters;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.internal.InlineClassHelperKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Composer;

import icons.NativeIconKt;

import java.util.List;

import app.render.NativeUINode;
import app.render.NodeProps;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.foundation.ClickableKt;

public final class ContainerRenderersKt {
    public static final void ExpressiveMenu(boolean expanded, Function0 onDismissRequest, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(449053012);
        int dirty;
        // Each parameter owns a three-bit slot of changed: expanded under mask 14,
        // onDismissRequest under 112 and content under 896. A zero slot means the caller could not
        // tell, so the composer is asked, and the slot gets 4, 32 or 256 for changed or 2, 16 or
        // 128 for same.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // With all three parameters the same, dirty masked by 731 is 2 + 16 + 128 = 146. A changed
        // one puts 4, 32 or 256 in place of those bits, and the force bit 1 is inside the mask
        // too, so either one runs the body.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // expanded and onDismissRequest keep their slots in the first flag word, and dirty >>
            // 3 & 112 moves content's bits from 128 or 256 down to 16 or 32 for the second.
            AndroidMenu_androidKt.DropdownMenu(expanded, onDismissRequest, null, 0L, null, null, RoundedCornerShapeKt.RoundedCornerShape(24),
                    ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getSurface(), 0, 6, null, content, composer,
                    0x36000000 | dirty & 14 | dirty & 112, dirty >> 3 & 112, 1084);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the original changed value, not dirty, and the helper adds the
            // force bit when it calls back in.
            scope.updateScope((c, f) -> restartExpressiveMenu(expanded, onDismissRequest, content, changed, c, f));
        }
    }

    private static final Unit ExpressiveMenu$lambda$0(boolean expanded, Function0 $onDismissRequest, kotlin.jvm.functions.Function3 $content, int changed,
            Composer composer, int force) {
        // changed | 1 sets the force bit, so the skip test fails and the body runs even with equal
        // arguments.
        ExpressiveMenu(expanded, $onDismissRequest, $content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Both restart helpers re-enter renderAttachedMenuItem the same way. The divider path
     * registers the first and the row path the second.
     */
    public static Unit restartDividerMenuItem(NativeUINode item, Function0 onSelected, int changed, Composer composer, int force) {
        return renderAttachedMenuItem$lambda$1(item, onSelected, changed, composer, force);
    }

    public static Unit restartAttachedMenuItem(NativeUINode item, Function0 onSelected, int changed, Composer composer, int force) {
        return renderAttachedMenuItem$lambda$5(item, onSelected, changed, composer, force);
    }

    /**
     * The remembered click lambda calls through here, capturing only onSelected and item.
     */
    public static Unit onAttachedMenuItemClick(Function0 onSelected, NativeUINode item) {
        return renderAttachedMenuItem$lambda$3$lambda$2(onSelected, item);
    }

    public static Unit restartExpressiveMenu(boolean expanded, Function0 onDismissRequest, kotlin.jvm.functions.Function3 content, int changed,
            Composer composer, int force) {
        return ExpressiveMenu$lambda$0(expanded, onDismissRequest, content, changed, composer, force);
    }

    public static final void renderAttachedMenuItem(NativeUINode item, Function0 onSelected, Composer composer, int changed) {
        // This is read before the restart group opens, so item must be non-null on every pass,
        // skipped or not.
        NodeProps props = item.props;
        composer.startRestartGroup(-616383986);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onSelected) ? 32 : 16;
        }
        // With both parameters the same, dirty masked by 91 gives 2 + 16 = 18, so a change or the
        // force bit 1 runs the body.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-966624010);
            // Divider items ignore label, icon and destructive. The early return still
            // installs the restart, as the row path does at the end.
            boolean divider = props.getBoolean("divider", false);
            Modifier companion = Modifier.Companion;
            if (divider) {
                // Divider items render a thin rule instead of a clickable row.
                DividerKt.HorizontalDivider(PaddingKt.padding(companion, 12, 4), 0.0F, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOutlineVariant(), composer, 6, 2);
                // This endReplaceGroup() and the one after the if both match the startReplaceGroup(-966624010) above. Each
                // path must close it exactly once.
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The trailing 0 marks the divider restart, and returning here keeps the row's
                    // registration with 1 at the end from also running.
                    scope.updateScope(new ContainerCallback(item, onSelected, changed, 0));
                    return;
                }
                return;
            }
            composer.endReplaceGroup();
            // Absent props give an empty label, no icon and the non-destructive colors.
            String label = props.getString("label", "");
            String icon = props.getString("icon", "");
            boolean destructive = props.getBoolean("destructive", false);
            long textColor;
            // Destructive items take the error color for both text and icon. Other items use onSurface for
            // text and onSurfaceVariant for the icon.
            if (destructive) {
                // Each branch has its own replace group key, so toggling destructive swaps groups
                // rather than reusing the other branch's slots.
                composer.startReplaceGroup(-966609327);
                textColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getError();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-966607883);
                textColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurface();
                composer.endReplaceGroup();
            }
            long iconTint;
            if (destructive) {
                composer.startReplaceGroup(-966605487);
                iconTint = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getError();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-966604036);
                iconTint = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant();
                composer.endReplaceGroup();
            }
            Modifier itemModifier = a2.j.b(PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0F), 8, 2), RoundedCornerShapeKt.RoundedCornerShape(16));
            composer.startReplaceGroup(-966590180);
            // (dirty & 14) == 4 flags a changed item and (dirty & 112) == 32 a changed onSelected.
            // Either one, or an Composer.Empty slot, builds a new click lambda so it never holds stale
            // values.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> onAttachedMenuItemClick(onSelected, item);
                composer.updateRememberedValue(onClick);
            }
            Function0 callback = (Function0) onClick;
            composer.endReplaceGroup();
            Modifier itemClick = ClickableKt.clickable(itemModifier, true, null, null, null, callback);
            float spacing = 12;
            // Padding is applied after clickable, so the 12 around the icon and label lies inside
            // the click area.
            Modifier paddedModifier = PaddingKt.padding(itemClick, spacing, spacing);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), verticalAlignment, composer, 54);
            // The row's layout node is emitted by hand. The key hash, composition locals and
            // materialized modifier are taken first, then a node is created on first insert or
            // reused afterwards, and each value is written through Updaters. The node stays open
            // for the icon and label until endNode.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, currentCompositeLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, modifierThen, ComposeUiNode.Companion.getSetModifier());
            // The icon's own replace group keeps the label's slots in place whether or not an icon
            // is drawn, and an empty icon string draws none.
            composer.startReplaceGroup(374718346);
            if (icon.length() > 0) {
                NativeIconKt.NativeIcon(icon, label, null, 24, iconTint, composer, 3072, 4);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.text.font.FontFamily fontFamily = NativeUIFontResolverKt.nuiDefaultFontFamily(composer, 0);
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the label all the width left after the icon and the
            // spacing.
            TextKt.Text(label, new LayoutWeightElement(1.0F, true), textColor, null, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 130936);
            composer.endNode();
        }
        // Skipped passes reach here too, so the row restart with trailing 1 is registered either
        // way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerCallback(item, onSelected, changed, 1));
        }
    }

    /**
     * This is the restart target for renderAttachedMenuItem, reached through
     * restartDividerMenuItem. The force bit from changed | 1 lies inside mask 91, so the skip test
     * cannot pass.
     */
    private static final Unit renderAttachedMenuItem$lambda$1(NativeUINode $item, Function0 $onSelected, int changed, Composer composer,
            int force) {
        renderAttachedMenuItem($item, $onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit renderAttachedMenuItem$lambda$3$lambda$2(Function0 $onSelected, NativeUINode $item) {
        // onSelected runs first, then the press is dispatched with the node's onPress id and its
        // own id. An onPress of 0 skips the dispatch.
        $onSelected.invoke();
        int callbackId = $item.onPress;
        if (callbackId != 0) {
            com.meltetro.mobile.ui.nativerender.NativeElementEvents.dispatchPress(callbackId, $item.id);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through restartAttachedMenuItem, it does the same as
     * renderAttachedMenuItem$lambda$1.
     */
    private static final Unit renderAttachedMenuItem$lambda$5(NativeUINode $item, Function0 $onSelected, int changed, Composer composer,
            int force) {
        renderAttachedMenuItem($item, $onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Counts every node below node, not node itself: a root with two children, one of which holds
     * three, gives 2 + 3 = 5. A node with no children gives 0, and the recursion goes as deep as
     * the tree.
     */
    static final int totalDescendants(NativeUINode node) {
        int count = node.children.size();
        for (NativeUINode child : (List<NativeUINode>) node.children) {
            count += totalDescendants(child);
        }
        return count;
    }
}
