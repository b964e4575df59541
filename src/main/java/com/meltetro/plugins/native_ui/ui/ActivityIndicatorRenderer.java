/*
 * Draws a circular progress spinner for a UI node, with its size, color and accessibility label
 * read from the node's props. Render skips its body when the change flags show that neither the
 * node nor the modifier changed. Otherwise it picks a diameter and a color, remembers a semantics
 * block keyed by the label and emits the indicator. Closing the restart group registers a callback
 * that re-enters Render through restartRender with the same arguments.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.meltetro.plugins.native_ui.NativeUITheme;
import com.meltetro.plugins.native_ui.NativeUITokens;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.Role;
import app.render.NativeUINode;
import app.render.NodeProps;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;

public final class ActivityIndicatorRenderer {
    public static final int $stable = 0;

    public static final ActivityIndicatorRenderer INSTANCE = new ActivityIndicatorRenderer();

    private ActivityIndicatorRenderer() {
    }

    /**
     * An empty label, including a missing a11y_label prop, is described as "Loading"; any other
     * text is used as is.
     */
    private static final Unit Render$lambda$2$lambda$1(String $a11yLabel, SemanticsPropertyReceiver $this$semantics) {
        SemanticsPropertiesKt.setContentDescription($this$semantics, $a11yLabel.length() == 0 ? "Loading" : $a11yLabel);
        SemanticsPropertiesKt.setRole($this$semantics, Role.Companion.getButton());
        return Unit.INSTANCE;
    }

    private static final Unit Render$lambda$3(ActivityIndicatorRenderer $tmp1_rcvr, NativeUINode $node, Modifier $modifier,
            int changed, Composer composer, int force) {
        // Sets the lowest flag bit before passing the flags back, so the restarted call cannot
        // pass the skip test in Render and its body runs.
        $tmp1_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartRender(ActivityIndicatorRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int force) {
        return Render$lambda$3(renderer, node, modifier, changed, composer, force);
    }

    public static Unit applyLabelSemantics(String a11yLabel, SemanticsPropertyReceiver receiver) {
        return Render$lambda$2$lambda$1(a11yLabel, receiver);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(944391066);
        int $dirty;
        // Mask 0xe holds the node's state; when the caller left it unset the composer is asked,
        // with 4 meaning changed and 2 meaning unchanged.
        if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer.changed(node) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Skip when neither node nor modifier changed
        if (((($changed & 0x70) == 0 ? $dirty | ($composer.changed(modifier) ? 32 : 16) : $dirty) & 0x5b) == 18
                && $composer.getSkipping()) {
            // Worked case: an unchanged node (2) plus an unchanged modifier (16) gives 18, and 18
            // & 0x5b is 18, so the group is skipped; a changed node gives 4 + 16 = 20, and 20 &
            // 0x5b is 16, so the body runs.
            $composer.skipToGroupEnd();
        } else {
            NodeProps props = node.props;
            String size = props.getString("size", "md");
            String a11yLabel = props.getString("a11y_label", "");
            NativeUITokens tokens = DarkThemeKt.isSystemInDarkTheme($composer, 0) ? NativeUITheme.INSTANCE.getDark() : NativeUITheme.INSTANCE.getLight();
            int color = props.getColorInt(0, "color");
            // A color int of 0 is read as unset and falls back to the light or dark primary token.
            long indicatorColor = color != 0 ? ColorKt.Color(color) : tokens.getPrimary();
            float indicatorSize;
            // "lg" gives 48 dp and "sm" gives 20 dp; anything else, such as the default "md" or an
            // unknown value, gives 32 dp.
            if (size.equals("lg")) {
                indicatorSize = 48;
            } else if (!size.equals("sm")) {
                indicatorSize = 32;
            } else {
                indicatorSize = 20;
            }
            Modifier sized = SizeKt.size(modifier, indicatorSize);
            $composer.startReplaceGroup(-415889752);
            // Remembered semantics block, rebuilt when the label changes
            boolean invalid$iv = $composer.changed(a11yLabel);
            Object value$iv = $composer.rememberedValue();
            // Composer.Empty means nothing is remembered yet, so the block is also built on first
            // composition.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new SemanticsLabelLambda(a11yLabel, 2);
                $composer.updateRememberedValue(value$iv);
            }
            Function1 semanticsBlock = (Function1) value$iv;
            $composer.endReplaceGroup();
            // The semantics modifier wraps the sized one; the trailing 60 tells the indicator to
            // use defaults for the four arguments after the color.
            ProgressIndicatorKt.CircularProgressIndicator(SemanticsModifierKt.semantics(sized, false, semanticsBlock), indicatorColor, 0.0F, 0L, 0,
                    0.0F, $composer, 0, 60);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> restartRender(this, node, modifier, $changed, c, f));
        }
    }
}
