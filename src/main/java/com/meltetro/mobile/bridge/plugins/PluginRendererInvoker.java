package com.meltetro.mobile.bridge.plugins;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that forwards to the render body of the plugin renderer
 * selected by rendererIndex, passing along the captured node, modifier and id.
 */
public final class PluginRendererInvoker implements Function2 {

    /**
     * Chooses the branch in invoke. It must match the concrete class of switching_field, because
     * each branch casts that field to one specific registration class, and a mismatch throws
     * ClassCastException on the first call.
     */
    public final int rendererIndex;
    /**
     * Held as ElementRenderer and narrowed only inside invoke, so this one invoker class can serve
     * every registered renderer.
     */
    public final ElementRenderer switching_field;
    public final NativeUINode owner;
    public final Modifier bridge;
    /**
     * Passed unchanged to the selected render method, together with owner and bridge.
     */
    public final int pluginId;

    /**
     * rendererIndex is the last argument, even though it is the first field assigned. All fields
     * are final, so an instance stays bound to one renderer and one node for its whole lifetime.
     */
    public PluginRendererInvoker(ElementRenderer target, NativeUINode owner, Modifier bridge, int pluginId, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        this.switching_field = target;
        this.owner = owner;
        this.bridge = bridge;
        this.pluginId = pluginId;
    }

    /**
     * Casts the first argument to n_2, unboxes the second as an int, and returns whatever the
     * selected render method returns. The second argument must be a non-null Integer. A null
     * throws NullPointerException when unboxed, and any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object context, Object props) {
        // Branches follow the registration class suffixes sorted as text, not as numbers: 37, 38,
        // 39, then 4, 40 to 49, 5, 50 to 59, 6, 60, 61, 7, and 8 last. So index 3 selects $4 and
        // index 14 selects $5. Inserting or reordering a branch shifts every index after it.
        // Invokers built with fixed indices would then cast to the wrong class.
        switch (this.rendererIndex) {
            case 0:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$37 target = (PluginRendererRegistrationKt$registerPluginRenderers$37) this.switching_field;
                    // A null context passes this cast and reaches the render method unchanged.
                    // Only a non-null value of another type throws here.
                    Composer renderContext = (Composer) context;
                    // Unboxing happens before the render call, so a bad second argument fails
                    // before any rendering starts.
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$37.invokeRenderLambda(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 1:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$38 target = (PluginRendererRegistrationKt$registerPluginRenderers$38) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$38.invokeRenderLambda(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 2:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$39 target = (PluginRendererRegistrationKt$registerPluginRenderers$39) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$39.invokeRenderLambda(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            // Branches 0 to 2 call invokeRenderLambda. From here through branch 20 the call goes
            // to invokeRender instead, so the method name cannot be copied blindly between
            // branches.
            case 3:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$4 target = (PluginRendererRegistrationKt$registerPluginRenderers$4) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$4.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 4:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$40 target = (PluginRendererRegistrationKt$registerPluginRenderers$40) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$40.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 5:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$41 target = (PluginRendererRegistrationKt$registerPluginRenderers$41) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$41.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 6:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$42 target = (PluginRendererRegistrationKt$registerPluginRenderers$42) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$42.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 7:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$43 target = (PluginRendererRegistrationKt$registerPluginRenderers$43) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$43.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 8:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$44 target = (PluginRendererRegistrationKt$registerPluginRenderers$44) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$44.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 9:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$45 target = (PluginRendererRegistrationKt$registerPluginRenderers$45) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$45.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 10:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$46 target = (PluginRendererRegistrationKt$registerPluginRenderers$46) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$46.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 11:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$47 target = (PluginRendererRegistrationKt$registerPluginRenderers$47) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$47.callRenderUpdated(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 12:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$48 target = (PluginRendererRegistrationKt$registerPluginRenderers$48) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$48.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 13:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$49 target = (PluginRendererRegistrationKt$registerPluginRenderers$49) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$49.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            // Suffix 5 sorts after 49 and before 50, which puts it at index 14.
            case 14:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$5 target = (PluginRendererRegistrationKt$registerPluginRenderers$5) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$5.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 15:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$50 target = (PluginRendererRegistrationKt$registerPluginRenderers$50) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$50.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 16:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$51 target = (PluginRendererRegistrationKt$registerPluginRenderers$51) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$51.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 17:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$52 target = (PluginRendererRegistrationKt$registerPluginRenderers$52) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$52.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 18:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$53 target = (PluginRendererRegistrationKt$registerPluginRenderers$53) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$53.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 19:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$54 target = (PluginRendererRegistrationKt$registerPluginRenderers$54) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$54.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 20:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$55 target = (PluginRendererRegistrationKt$registerPluginRenderers$55) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$55.invokeRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            // Indices 21 to 28 and the default go back to invokeRenderLambda.
            case 21:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$56 target = (PluginRendererRegistrationKt$registerPluginRenderers$56) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$56.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 22:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$57 target = (PluginRendererRegistrationKt$registerPluginRenderers$57) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$57.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 23:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$58 target = (PluginRendererRegistrationKt$registerPluginRenderers$58) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$58.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 24:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$59 target = (PluginRendererRegistrationKt$registerPluginRenderers$59) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$59.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 25:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$6 target = (PluginRendererRegistrationKt$registerPluginRenderers$6) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$6.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 26:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$60 target = (PluginRendererRegistrationKt$registerPluginRenderers$60) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$60.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 27:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$61 target = (PluginRendererRegistrationKt$registerPluginRenderers$61) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$61.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            case 28:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$7 target = (PluginRendererRegistrationKt$registerPluginRenderers$7) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$7.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
            // Catches every index not listed, including negatives and anything above 28. Any such
            // index is treated as $8 and throws ClassCastException unless switching_field really
            // is that class.
            default:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$8 target = (PluginRendererRegistrationKt$registerPluginRenderers$8) this.switching_field;
                    Composer renderContext = (Composer) context;
                    int intValue = (Integer) props;
                    return PluginRendererRegistrationKt$registerPluginRenderers$8.restartRender(target, this.owner, this.bridge, this.pluginId, renderContext, intValue);
                }
        }
    }
}
