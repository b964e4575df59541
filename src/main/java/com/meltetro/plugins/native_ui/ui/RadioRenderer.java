/*
 * Draws one radio option from a native UI node as a full-width selectable row. The row holds a
 * Material3 RadioButton and, when the label prop is non-empty, a text label. The five-argument
 * Render matches selectedValue against the node's value prop and merges the disabled argument with
 * the disabled prop. It takes colours from the light or dark NativeUITheme tokens, falling back to
 * the colour scheme's cached radio defaults. The short Render forwards to it with no selected
 * value, not disabled and no callback. invokeValueChange may run PressHooksKt's pending
 * clear-focus action before passing the option's value to onValueChange.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.annotation.NonNull;

import com.meltetro.plugins.native_ui.NativeUITheme;
import com.meltetro.plugins.native_ui.NativeUITokens;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import app.render.NativeUINode;
import app.render.PressHooksKt;
import app.render.FocusClearLambda;
import app.render.NodeProps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.compose.Updaters;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.DarkThemeKt;
import app.color.Colors;

public final class RadioRenderer {
    public static final int $stable = 0;

    public static final RadioRenderer INSTANCE = new RadioRenderer();

    private RadioRenderer() {
    }

    public final void Render(
            @NonNull NativeUINode node,
            @NonNull androidx.compose.ui.Modifier modifier,
            @org.jetbrains.annotations.Nullable Composer $composer,
            int $changed
    ) {

        $composer.startRestartGroup(-1989651548);

        int $dirty = $changed;
        // Compared only when the caller left these bits at zero. The node (mask 14) sets 4 or 2,
        // the modifier (112) sets 32 or 16, and the renderer itself (896) sets 256 or 128, for
        // changed or the same.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(node) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }

        // Mask 731 keeps bit 0 plus the lowest and highest bit of node, modifier and renderer. The
        // body is skipped only when all three compare the same, 2 | 16 | 128 = 146, and because
        // 146 is even a set bit 0 always runs the body.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // 28032 fills the selectedValue, disabled and onValueChange slots with 128 | 256, 1024
            // | 2048 and 8192 | 16384. The callee therefore skips composer.changed for those
            // three, while the renderer's own bits are shifted by 9 into mask 458752.
            Render(node, modifier, null, false, null, $composer, $dirty & 14 | 28032 | $dirty & 112 | $dirty << 9 & 458752);
        }

        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RendererInvoker(this, node, modifier, $changed, 0));
        }
    }

    public final void Render(
            @NonNull NativeUINode node,
            @NonNull androidx.compose.ui.Modifier modifier,
            @org.jetbrains.annotations.Nullable String selectedValue,
            boolean disabled,
            @org.jetbrains.annotations.Nullable Function1 onValueChange,
            @org.jetbrains.annotations.Nullable Composer $composer,
            int $changed
    ) {

        $composer.startRestartGroup(-449148666);

        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(node) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            // selectedValue is compared through composer.changed, while onValueChange uses
            // changedInstance, so a new lambda instance counts as changed even if it behaves the
            // same.
            $dirty |= $composer.changed(selectedValue) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            $dirty |= $composer.changed(disabled) ? 2048 : 1024;
        }

        if (($changed & 57344) == 0) {
            $dirty |= $composer.changedInstance(onValueChange) ? 16384 : 8192;
        }

        // Mask 46811 keeps bit 0 plus the lowest and highest bit of each of the five slots.
        // Skipping needs every slot at its same value, 2 + 16 + 128 + 1024 + 8192 = 9362. The
        // short Render's constants, such as 128 | 256 for selectedValue, reduce under the mask to
        // 128 and so count as the same.
        if (($dirty & 46811) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            NodeProps props = node.props;
            String radioValue = props.getString("value", "");
            String label = props.getString("label", "");
            // Either the argument or the node's own disabled prop disables the option; neither can
            // re-enable it.
            boolean isDisabled = disabled || props.getBoolean("disabled", false);
            // A null selectedValue, as the short Render passes, selects this option only if its
            // value prop itself comes back null.
            boolean selected = Intrinsics.areEqual(selectedValue, radioValue);
            // The palette follows the system dark setting; the MaterialTheme colour scheme read
            // below only supplies fallbacks.
            NativeUITokens tokens = DarkThemeKt.isSystemInDarkTheme($composer, 0)
                    ? NativeUITheme.INSTANCE.getDark()
                    : NativeUITheme.INSTANCE.getLight();
            long selectedPrimary = tokens.getPrimary();
            long unselectedColor = tokens.getOnSurfaceVariant();
            // Disabled colours are the same tokens at 0.38 alpha, matching the alpha of the
            // default disabled colours built below.
            long disabledSelected = Colors.withAlpha(0.38F, tokens.getPrimary());
            long disabledUnselected = Colors.withAlpha(0.38F, tokens.getOnSurfaceVariant());
            androidx.compose.material3.ColorScheme colorScheme = $composer.consume(ColorSchemeKt.getLocalColorScheme());
            RadioButtonColors defaultColors = colorScheme.getDefaultRadioButtonColorsCached();
            // The default colours are built once, stored on colorScheme.defaultRadioButtonColorsCached and reused by later
            // radios.
            if (defaultColors == null) {
                defaultColors = new RadioButtonColors(
                        ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.Primary),
                        ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                        Colors.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.OnSurface)),
                        Colors.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.OnSurface))
                );
                colorScheme.setDefaultRadioButtonColorsCached(defaultColors);
            }

            // 16L marks an unspecified color, which falls back to the theme default
            long resolvedSelected = selectedPrimary != 16L ? selectedPrimary : defaultColors.getSelectedColor();
            long resolvedUnselected = unselectedColor != 16L ? unselectedColor : defaultColors.getUnselectedColor();
            long resolvedDisabledSelected = disabledSelected != 16L ? disabledSelected : defaultColors.getDisabledSelectedColor();
            long resolvedDisabledUnselected = disabledUnselected != 16L ? disabledUnselected : defaultColors.getDisabledUnselectedColor();
            RadioButtonColors radioColors = new RadioButtonColors(resolvedSelected, resolvedUnselected, resolvedDisabledSelected,
                    resolvedDisabledUnselected);

            // The row fills the width and owns selection. Selectable with Role.RadioButton makes
            // the whole row, label included, the click target, and the RadioButton below gets a
            // null onClick.
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            boolean enabled = !isDisabled;
            androidx.compose.ui.semantics.Role role = androidx.compose.ui.semantics.Role.Companion.getRadioButton();
            $composer.startReplaceGroup(-2036245162);
            // The click thunk is rebuilt when onValueChange arrives as a different instance (its
            // bits read 16384) or radioValue changed. The non-short-circuit | makes
            // composer.changed(radioValue) run on every pass, so it is always called in the same
            // place.
            boolean invalid = ($dirty & 57344) == 16384 | $composer.changed(radioValue);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new ArgumentThunk(onValueChange, 4, radioValue);
                $composer.updateRememberedValue(it$iv2);
            }

            Function0 onClick = (Function0) it$iv2;
            $composer.endReplaceGroup();

            androidx.compose.ui.Modifier selectableModifier = SelectableKt.selectable(rowModifier, selected, enabled, role, onClick);

            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), verticalAlignment, $composer, 54);

            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier combinedModifier = ComposedModifierKt.materializeModifier($composer, selectableModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

            $composer.startReusableNode();

            // createNode runs only while inserting; afterwards useNode keeps the existing layout
            // node, and endNode below closes it after the button and label.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Updaters.set($composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set($composer, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            RadioButtonKt.RadioButton(selected, null, null, enabled, radioColors, null, $composer, 48, 36);

            $composer.startReplaceGroup(2092418893);
            // The replace group around this test keeps the slot layout stable whether or not a
            // label is drawn.
            if (label.length() > 0) {
                androidx.compose.ui.text.font.FontFamily font$iv = NativeUIFontResolverKt.nuiDefaultFontFamily($composer, 0);

                TextKt.Text(label, null, tokens.getOnSurface(), null, 0L, null, null, font$iv,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262010);
            }

            $composer.endReplaceGroup();
            $composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the arguments and the caller's $changed, so a restart re-enters the
            // five-argument Render with the same selected value, flag and callback.
            endRestartGroup.updateScope((c, f) -> restartWithStateCallback(this, node, modifier, selectedValue, disabled, onValueChange, $changed, c, f));
        }
    }

    private static final kotlin.Unit invokeValueChange(Function1 onValueChange, String radioValue) {
        // Whenever PressHooksKt.cacheReady is false, the cached pending action, if one is set,
        // runs before the value is reported.
        if (!PressHooksKt.cacheReady) {
            FocusClearLambda pending = PressHooksKt.clearFocusAction;
            if (pending != null) {
                pending.invoke();
            }
        }

        // With no callback, a click only runs the pending action above.
        if (onValueChange != null) {
            onValueChange.invoke(radioValue);
        }

        return Unit.INSTANCE;
    }

    private static final kotlin.Unit rerenderNode(RadioRenderer $this, NativeUINode $node, androidx.compose.ui.Modifier $modifier, int $changed,
            Composer composer, int it) {
        // Re-enters the short Render with bit 0 added; if that bit is still set after
        // updateChangedFlags, the skip test cannot match the even 146.
        $this.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final kotlin.Unit renderWithStateBody(
            RadioRenderer $this, NativeUINode $node, androidx.compose.ui.Modifier $modifier, String selectedValue, boolean disabled,
            Function1 onValueChange, int $changed, Composer composer, int it
    ) {
        // Adding bit 0 likewise keeps the five-argument skip test from matching the even 9362, if
        // updateChangedFlags leaves that bit set.
        int updatedChanged = $changed | 1;
        $this.Render($node, $modifier, selectedValue, disabled, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(updatedChanged));
        return Unit.INSTANCE;
    }

    public static kotlin.Unit restartCallback(RadioRenderer renderer, NativeUINode node, androidx.compose.ui.Modifier modifier, int $changed,
            Composer composer, int it) {
        return rerenderNode(renderer, node, modifier, $changed, composer, it);
    }

    public static kotlin.Unit valueChangeCallback(Function1 onValueChange, String radioValue) {
        return invokeValueChange(onValueChange, radioValue);
    }

    public static kotlin.Unit restartWithStateCallback(RadioRenderer renderer, NativeUINode node, androidx.compose.ui.Modifier modifier,
            String selectedValue, boolean disabled, Function1 onValueChange, int $changed, Composer composer, int it) {
        return renderWithStateBody(renderer, node, modifier, selectedValue, disabled, onValueChange, $changed,
                composer, it);
    }
}
