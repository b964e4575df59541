/*
 * Forwards a callback that takes a Composer and a boxed int to a static render method on one of
 * two registration classes, chosen by rendererIndex. Like the larger dispatcher in this package,
 * it captures target, node, modifier and changed at construction. It passes them, followed by the
 * composer and the unboxed flags, to the selected method.
 */
package com.meltetro.mobile.bridge.plugins;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that forwards to one of two plugin renderers,
 * selected by rendererIndex.
 */
public final class PluginRendererPairInvoker implements Function2 {

    /**
     * Unlike the thirty-branch dispatcher, any nonzero value is valid here for a $36 target, so 1,
     * 5 and -1 all behave the same.
     */
    public final int rendererIndex;
    public final ElementRenderer target;
    public final NativeUINode node;
    public final Modifier modifier;
    public final int changed;

    /**
     * As in the other dispatcher, rendererIndex is the last parameter, after changed, and nothing
     * is validated at construction.
     */
    public PluginRendererPairInvoker(ElementRenderer target, NativeUINode node, Modifier modifier, int changed, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        this.target = target;
        this.node = node;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Index 0 selects $9 through invokeRender, and every other index selects $36 through
        // invokeRenderLambda. target must be an instance of the selected class, or the
        // cast throws ClassCastException.
        switch (this.rendererIndex) {
            case 0:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$9 target = (PluginRendererRegistrationKt$registerPluginRenderers$9) this.target;
                    Composer composer = (Composer) p1;
                    // p2 must be a non-null Integer. A null throws NullPointerException on
                    // unboxing, and any other type throws ClassCastException.
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$9.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            default:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$36 target = (PluginRendererRegistrationKt$registerPluginRenderers$36) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$36.invokeRenderLambda(target, this.node, this.modifier, this.changed, composer, flags);
                }
        }
    }
}
