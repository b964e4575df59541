package com.meltetro.plugins.native_ui.ui;

import androidx.annotation.NonNull;

import com.meltetro.plugins.native_ui.NativeUITheme;
import com.meltetro.plugins.native_ui.NativeUITokens;

import app.ui2.je;
import app.ui2.oa_2;
import app.ui2.pa_2;

import g0.d2_2;
import g0.f2_2;
import g0.j2_2;

import h1.k0_2;

import i1.m_2;
import i1.s_2;

import app.render.NativeUINode;
import app.render.NodeRenderer;
import render.PendingAction;
import app.render.PropertyMap;

import w2.h_2;

/**
 * Stateless singleton; every input arrives through Render's parameters.
 */
public final class RadioRenderer {
    public static final int $stable = 0;

    public static final RadioRenderer INSTANCE = new RadioRenderer();

    private RadioRenderer() {
    }

    /**
     * Short form: delegates to the full Render with a null selected value, disabled set to false
     * and no change callback.
     */
    public final void Render(
            @NonNull NativeUINode node,
            @NonNull w1.r_2 modifier,
            @org.jetbrains.annotations.Nullable i1.n_2 composer,
            int $changed
    ) {

        s_2 $composer = (s_2) composer;
        $composer.Y(-1989651548);

        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.f(node) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= $composer.f(this) ? 256 : 128;
        }

        if (($dirty & 731) == 146 && $composer.A()) {
            $composer.R();
        } else {
            // Flags for the full Render: the node bits (14) and modifier bits (112) pass through.
            // 28032 is 128|256 + 1024|2048 + 8192|16384, the low two bits of the selectedValue,
            // disabled and onValueChange slots. `$dirty << 9 & 458752` moves the slot at 896 up by
            // 9 bits (896 << 9 = 458752).
            Render(node, modifier, null, false, null, $composer, $dirty & 14 | 28032 | $dirty & 112 | $dirty << 9 & 458752);
        }

        i1.t1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RendererInvoker(this, node, modifier, $changed, 0);
        }
    }

    public final void Render(
            @NonNull NativeUINode node,
            @NonNull w1.r_2 modifier,
            @org.jetbrains.annotations.Nullable String selectedValue,
            boolean disabled,
            @org.jetbrains.annotations.Nullable xb.c_2 onValueChange,
            @org.jetbrains.annotations.Nullable i1.n_2 composer,
            int $changed
    ) {

        s_2 $composer = (s_2) composer;
        $composer.Y(-449148666);

        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.f(node) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= $composer.f(selectedValue) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            $dirty |= $composer.g(disabled) ? 2048 : 1024;
        }

        if (($changed & 57344) == 0) {
            $dirty |= $composer.h(onValueChange) ? 16384 : 8192;
        }

        if (($dirty & 46811) == 9362 && $composer.A()) {
            $composer.R();
        } else {
            PropertyMap props = node.props;
            // A missing value or label becomes empty. An empty label draws no text.
            String radioValue = props.getString("value", "");
            String label = props.getString("label", "");
            // Either the caller's flag or the node's own disabled prop disables the radio; neither
            // can re-enable it when the other is set.
            boolean isDisabled = disabled || props.getBoolean("disabled", false);
            boolean selected = yb.k.b(selectedValue, radioValue);
            NativeUITokens tokens = a0.u_2.q($composer)
                    ? NativeUITheme.INSTANCE.getDark()
                    : NativeUITheme.INSTANCE.getLight();
            long selectedPrimary = tokens.getPrimary_0d7_KjU();
            long unselectedColor = tokens.getOnSurfaceVariant_0d7_KjU();
            long disabledSelected = d2.r_2.b(0.38F, tokens.getPrimary_0d7_KjU());
            long disabledUnselected = d2.r_2.b(0.38F, tokens.getOnSurfaceVariant_0d7_KjU());
            d1.o1_2 colorScheme = (d1.o1_2) $composer.j(d1.p1_2.a);
            oa_2 defaultColors = colorScheme.h0;
            // The default colours are built once, stored on colorScheme.h0 and reused by later
            // radios.
            if (defaultColors == null) {
                defaultColors = new oa_2(
                        d1.p1_2.d(colorScheme, k0_2.d),
                        d1.p1_2.d(colorScheme, k0_2.f),
                        d2.r_2.b(0.38F, d1.p1_2.d(colorScheme, k0_2.a)),
                        d2.r_2.b(0.38F, d1.p1_2.d(colorScheme, k0_2.b))
                );
                colorScheme.h0 = defaultColors;
            }

            // 16L marks an unspecified color, which falls back to the theme default
            long resolvedSelected = selectedPrimary != 16L ? selectedPrimary : defaultColors.a;
            long resolvedUnselected = unselectedColor != 16L ? unselectedColor : defaultColors.b;
            long resolvedDisabledSelected = disabledSelected != 16L ? disabledSelected : defaultColors.c;
            long resolvedDisabledUnselected = disabledUnselected != 16L ? disabledUnselected : defaultColors.d;
            oa_2 radioColors = new oa_2(resolvedSelected, resolvedUnselected, resolvedDisabledSelected,
                    resolvedDisabledUnselected);

            w1.r_2 rowModifier = j2_2.d(modifier, 1.0F);
            boolean enabled = !isDisabled;
            e3.j disabledPlan$iv = new e3.j(3);
            $composer.X(-2036245162);
            // Uses a non-short-circuit `|`, so the radioValue check runs every time. A new click
            // callback is built when the onValueChange slot equals 16384, when that check is true,
            // or when nothing is stored yet.
            boolean invalid = ($dirty & 57344) == 16384 | $composer.f(radioValue);
            Object it$iv2 = $composer.L();
            if (invalid || it$iv2 == m_2.a) {
                it$iv2 = new ArgumentThunk(onValueChange, 4, radioValue);
                $composer.h0(it$iv2);
            }

            xb.a_2 onClick = (xb.a_2) it$iv2;
            $composer.p(false);

            // The click callback goes on the whole row's modifier; the button below gets null as
            // its second argument.
            w1.r_2 selectableModifier = n0.c_2.b(rowModifier, selected, enabled, disabledPlan$iv, onClick, 8);

            w1.i_2 verticalAlignment = w1.c_2.w;
            f2_2 rowMeasurePolicy = d2_2.a(g0.l_2.g(8), verticalAlignment, $composer, 54);

            int compositeKeyHash = Long.hashCode($composer.T);
            i1.o1_2 localMap = $composer.l();
            w1.r_2 combinedModifier = w1.a_2.c($composer, selectableModifier);

            h_2.q.getClass();
            w2.f_2 factory = w2.g_2.b;

            $composer.a0();

            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.k0();
            }

            i1.t_2.D($composer, rowMeasurePolicy, w2.g_2.f);
            i1.t_2.D($composer, localMap, w2.g_2.e);
            i1.t_2.v($composer, compositeKeyHash, w2.g_2.g);
            i1.t_2.z($composer, w2.g_2.h);
            i1.t_2.D($composer, combinedModifier, w2.g_2.d);
            pa_2.a(selected, null, null, enabled, radioColors, $composer, 48, 36);

            $composer.X(2092418893);
            // The text is added only for a non-empty label, so an unlabeled radio is just the
            // button.
            if (label.length() > 0) {
                l3.o_2 font$iv = NativeUIFontResolverKt.nuiDefaultFontFamily($composer, 0);

                je.b(label, null, tokens.getOnSurface_0d7_KjU(), 0L, null, null, font$iv,
                        0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262010);
            }

            $composer.p(false);
            $composer.p(true);
        }

        i1.t1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The restart captures every argument, so a rerun gets the same inputs.
            endRestartGroup.d = new b0.i_2(this, node, modifier, selectedValue, disabled, onValueChange, $changed);
        }
    }

    private static final ib.n_2 invokeValueChange(xb.c_2 onValueChange, String radioValue) {
        // Whenever NodeRenderer.initialized is false, the cached pending action, if one is set,
        // runs before the value is reported.
        if (!NodeRenderer.initialized) {
            PendingAction pending = NodeRenderer.cachedScope;
            if (pending != null) {
                pending.run();
            }
        }

        // With a null callback the click still runs the pending step but reports nothing.
        if (onValueChange != null) {
            onValueChange.invoke(radioValue);
        }

        return ib.n_2.a;
    }

    private static final ib.n_2 rerenderNode(RadioRenderer $this, NativeUINode $node, w1.r_2 $modifier, int $changed,
            i1.n_2 composer, int it) {
        $this.Render($node, $modifier, composer, i1.t_2.G($changed | 1));
        return ib.n_2.a;
    }

    private static final ib.n_2 renderWithStateBody(
            RadioRenderer $this, NativeUINode $node, w1.r_2 $modifier, String selectedValue, boolean disabled,
            xb.c_2 onValueChange, int $changed, i1.n_2 composer, int it
    ) {
        // Same restart rule: bit 0 is set on the caller's original flags.
        int updatedChanged = $changed | 1;
        $this.Render($node, $modifier, selectedValue, disabled, onValueChange, composer, i1.t_2.G(updatedChanged));
        return ib.n_2.a;
    }

    public static ib.n_2 restartCallback(RadioRenderer renderer, NativeUINode node, w1.r_2 modifier, int $changed,
            i1.n_2 composer, int it) {
        return rerenderNode(renderer, node, modifier, $changed, composer, it);
    }

    public static ib.n_2 valueChangeCallback(xb.c_2 onValueChange, String radioValue) {
        return invokeValueChange(onValueChange, radioValue);
    }

    public static ib.n_2 restartWithStateCallback(RadioRenderer renderer, NativeUINode node, w1.r_2 modifier,
            String selectedValue, boolean disabled, xb.c_2 onValueChange, int $changed, i1.n_2 composer, int it) {
        return renderWithStateBody(renderer, node, modifier, selectedValue, disabled, onValueChange, $changed,
                composer, it);
    }
}
