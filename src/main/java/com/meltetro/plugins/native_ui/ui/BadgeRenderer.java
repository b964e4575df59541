/*
 * Draws a small rounded badge showing either a text label or a count, colored by a variant taken
 * from the node's props. Render uses the same change-flag skip test as the spinner renderer, then
 * derives the colors and the text. It builds a modifier chain of minimum size, rounded clip,
 * background and padding, plus semantics when an accessibility label is set. It then emits a Box
 * layout node that centres a single Text. The Box node is created on first composition and reused
 * afterwards, and a restart callback re-enters Render through restartRender.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.draw.ClipKt;
import com.meltetro.plugins.native_ui.NativeUITheme;
import com.meltetro.plugins.native_ui.NativeUITokens;
import d2.Color;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.render.NativeUINode;
import app.render.NodeProps;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.Updaters;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class BadgeRenderer {
    public static final int $stable = 0;

    public static final BadgeRenderer INSTANCE = new BadgeRenderer();

    private BadgeRenderer() {
    }

    /**
     * Sets the label as the description with no fallback text; Render adds semantics only when
     * a11y_label is non-empty.
     */
    private static final Unit Render$lambda$2$lambda$1$lambda$0(String $a11yLabel, SemanticsPropertyReceiver $this$semantics) {
        SemanticsPropertiesKt.setContentDescription($this$semantics, $a11yLabel);
        return Unit.INSTANCE;
    }

    private static final Unit Render$lambda$4(BadgeRenderer $tmp1_rcvr, NativeUINode $node, Modifier $modifier, int changed,
            Composer composer, int force) {
        // Sets the lowest flag bit so the restarted call cannot match the skip test and its body
        // runs.
        $tmp1_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit applyLabelSemantics(String a11yLabel, SemanticsPropertyReceiver receiver) {
        return Render$lambda$2$lambda$1$lambda$0(a11yLabel, receiver);
    }

    public static Unit restartRender(BadgeRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int force) {
        return Render$lambda$4(renderer, node, modifier, changed, composer, force);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1607912364);
        int $dirty;
        // Mask 0xe holds the node's state (4 changed, 2 same) and 0x70 holds the modifier's (32
        // changed, 16 same).
        if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer.changed(node) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Skip when neither node nor modifier changed
        if (((($changed & 0x70) == 0 ? $dirty | ($composer.changed(modifier) ? 32 : 16) : $dirty) & 0x5b) == 18
                && $composer.getSkipping()) {
            // Reached only when the masked flags equal 18, meaning node 2 plus modifier 16 with no
            // force bit, and the composer allows skipping.
            $composer.skipToGroupEnd();
        } else {
            NodeProps props = node.props;
            int count = props.getInt("count", 0);
            String resolvedLabel = props.getString("label", "");
            String variant = props.getString("variant", "destructive");
            String a11yLabel = props.getString("a11y_label", "");
            NativeUITokens tokens = DarkThemeKt.isSystemInDarkTheme($composer, 0) ? NativeUITheme.INSTANCE.getDark() : NativeUITheme.INSTANCE.getLight();
            // The variant picks a container and content token pair: "accent", "success" and
            // "primary" map to their own tokens, and anything else, such as the default
            // "destructive" or an unknown "warning", uses the destructive pair.
            Pair<Color, Color> pair = variant.equals("accent") ? new Pair<>(new Color(tokens.getAccent()), new Color(tokens.getOnAccent())) : variant.equals("success") ? new Pair<>(new Color(tokens.getSuccess()), new Color(tokens.getOnSuccess())) : variant.equals("primary") ? new Pair<>(new Color(tokens.getPrimary()), new Color(tokens.getOnPrimary())) : new Pair<>(new Color(tokens.getDestructive()), new Color(tokens.getOnDestructive()));
            long containerColor = pair.getFirst().value;
            long contentColor = pair.getSecond().value;
            // A non-empty label wins over the count; otherwise counts above 99 collapse, so 150
            // shows "99+", 99 shows "99" and a missing count shows "0".
            String badgeText = resolvedLabel.length() > 0 ? resolvedLabel : count > 99 ? "99+" : String.valueOf(count);
            // This outer group closes last, after the label-check group opened below; the
            // innermost group exists only when a label is set, and the groups must close in
            // reverse order to stay balanced.
            $composer.startReplaceGroup(-717366948);
            float minSize = 20;
            // The minimum size of 20 by 20 is outermost and the clip uses 10 percent rounded
            // corners. The background fills the clipped area, and the padding (6 horizontal, 2
            // vertical) sits inside it, so the colored area includes the padding.
            Modifier badgeModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.defaultMinSize(modifier, minSize, minSize),
                    RoundedCornerShapeKt.RoundedCornerShape(10)), containerColor, RectangleShapeKt.getRectangleShape()), 6, 2);
            $composer.startReplaceGroup(-717366609);
            // With an empty a11y_label the innermost group is never opened and no semantics
            // modifier is added.
            if (a11yLabel.length() > 0) {
                $composer.startReplaceGroup(2049619071);
                // Remembered semantics block, rebuilt when the label changes
                boolean invalid$iv = $composer.changed(a11yLabel);
                Object value$iv = $composer.rememberedValue();
                if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                    value$iv = new SemanticsLabelLambda(a11yLabel, 3);
                    $composer.updateRememberedValue(value$iv);
                }
                Function1 semanticsBlock = (Function1) value$iv;
                $composer.endReplaceGroup();
                badgeModifier = SemanticsModifierKt.semantics(badgeModifier, false, semanticsBlock);
            }
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
            // Box layout node that holds the badge text
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Composed modifiers in the chain are resolved against this composer before being set
            // on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, badgeModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // While the composer is inserting new content, a node is built from the factory;
            // otherwise the node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These setters push measure policy, locals, key hash and modifier into the node. They
            // must run between the node start and the matching endNode().
            Updaters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The text uses the resolved default font family at 12 sp and medium weight, drawn in
            // the variant's content color.
            FontFamily defaultFontFamily = NativeUIFontResolverKt.nuiDefaultFontFamily($composer, 0);
            TextKt.Text(badgeText, null, contentColor, null, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), defaultFontFamily, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 261930);
            // endNode() closes the node group opened by startReusableNode.
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> restartRender(this, node, modifier, $changed, c, f));
        }
    }
}
