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
     * Only 0 is tested in invoke. Any other value, negatives included, takes the default branch.
     */
    public final int rendererIndex;
    public final ElementRenderer switching_field;
    public final NativeUINode owner;
    public final Modifier bridge;
    public final int pluginId;

    public PluginRendererPairInvoker(ElementRenderer target, NativeUINode owner, Modifier bridge, int pluginId, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        this.switching_field = target;
        this.owner = owner;
        this.bridge = bridge;
        this.pluginId = pluginId;
    }

    @Override
    public final Object invoke(Object context, Object props) {
        // Index 0 selects $9 through invokeRender, and every other index selects $36 through
        // invokeRenderLambda. switching_field must be an instance of the selected class, or the
        // cast throws ClassCastException.
        switch (this.rendererIndex) {
            case 0:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$9 target = (PluginRendererRegistrationKt$registerPluginRenderers$9) this.switching_field;
                    Composer renderContext = (Composer) context;
                    // The second argument must be a non-null Integer. A null fails on unboxing
                    // before any render call.
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$9.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            default:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$36 target = (PluginRendererRegistrationKt$registerPluginRenderers$36) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$36.invokeRenderLambda(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
        }
    }
}
