/*
 * Forwards a callback that takes a Composer and a boxed int to a static render method on one of
 * thirty registration classes, chosen by rendererIndex through twenty-nine numbered cases and a
 * default. The constructor stores the target renderer, node, modifier, changed value and index in
 * final fields and checks none of them. Each invoke call casts target to the class for its index,
 * casts the first argument to Composer and unboxes the second. It then passes target, node,
 * modifier, changed, composer and flags in that order to the render method and returns that
 * method's result unchanged. Because the fields never change, one instance can be invoked any
 * number of times with the same captured values.
 */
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
     * Chooses the branch in invoke. It must match the concrete class of target, because
     * each branch casts that field to one specific registration class, and a mismatch throws
     * ClassCastException on the first call.
     */
    public final int rendererIndex;
    /**
     * The renderer whose registration class the selected branch expects. It is held as the
     * interface type and cast only inside invoke, so a target that does not match rendererIndex is
     * accepted by the constructor and fails only when invoke first runs.
     */
    public final ElementRenderer target;
    /**
     * Passed as the second argument to the selected render method on every call. This class never
     * reads or checks it otherwise, so a null reaches that method unchanged.
     */
    public final NativeUINode node;
    /**
     * Passed as the third argument to the selected render method, after node and before changed.
     */
    public final Modifier modifier;
    /**
     * Passed unchanged to the selected render method, together with node and modifier.
     */
    public final int changed;

    /**
     * rendererIndex is the last parameter but the first field assigned. For example, new
     * PluginRendererInvoker(r, n, m, 0, 12) stores changed as 0 and selects branch 12. Swapping
     * the two trailing ints would still compile, and would select branch 0 with changed set to 12.
     */
    public PluginRendererInvoker(ElementRenderer target, NativeUINode node, Modifier modifier, int changed, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        this.target = target;
        this.node = node;
        this.modifier = modifier;
        // No value is validated at construction. Each one, including a null node or modifier, is
        // held as given until invoke runs.
        this.changed = changed;
    }

    /**
     * Casts the first argument to Composer, unboxes the second as an int, and returns whatever the
     * selected render method returns. The second argument must be a non-null Integer. A null
     * throws NullPointerException when unboxed, and any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The number after the dollar sign does not match the index. The classes appear in text
        // order of that suffix, so $37, $38 and $39 take indices 0 to 2, then $4 takes 3 and $40
        // takes 4. Inserting a class means finding its text position and shifting the index of
        // every later branch, and the code that builds instances must use the same numbering.
        switch (this.rendererIndex) {
            // Each case is a block of its own so that it can declare locals named target, composer
            // and flags. The local target shadows the field of the same name, which is why the
            // field is read as this.target.
            case 0:
                {
                    // The target cast runs before p1 and p2 are touched. A mismatched target
                    // therefore throws ClassCastException even when the arguments are also wrong,
                    // and the argument errors surface only once the target matches.
                    PluginRendererRegistrationKt$registerPluginRenderers$37 target = (PluginRendererRegistrationKt$registerPluginRenderers$37) this.target;
                    // A null p1 passes this cast and reaches the render method unchanged.
                    // Only a non-null value of another type throws here.
                    Composer composer = (Composer) p1;
                    // An Integer of 3 gives flags 3. The value is passed on as the last argument
                    // and is kept separate from changed, which comes from the constructor.
                    int flags = (Integer) p2;
                    // Captured values come first and call-time values last. changed and flags are
                    // both int, so swapping them here would still compile while handing the render
                    // method the wrong numbers.
                    return PluginRendererRegistrationKt$registerPluginRenderers$37.invokeRenderLambda(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 1:
                {
                    // Index 1 expects $38. The branch body is otherwise the same as at index 0.
                    PluginRendererRegistrationKt$registerPluginRenderers$38 target = (PluginRendererRegistrationKt$registerPluginRenderers$38) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$38.invokeRenderLambda(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 2:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$39 target = (PluginRendererRegistrationKt$registerPluginRenderers$39) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$39.invokeRenderLambda(target, this.node, this.modifier, this.changed, composer, flags);
                }
            // Branches 0 to 2 call invokeRenderLambda. From here through branch 20 the call goes
            // to callRenderUpdated or invokeRender instead, so the method name cannot be copied
            // blindly between branches.
            case 3:
                {
                    // Index 3 expects $4, not $3, because $4 sorts between $39 and $40 in text
                    // order.
                    PluginRendererRegistrationKt$registerPluginRenderers$4 target = (PluginRendererRegistrationKt$registerPluginRenderers$4) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // callRenderUpdated receives the same six arguments in the same order as
                    // invokeRenderLambda above.
                    return PluginRendererRegistrationKt$registerPluginRenderers$4.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 4:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$40 target = (PluginRendererRegistrationKt$registerPluginRenderers$40) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$40.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 5:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$41 target = (PluginRendererRegistrationKt$registerPluginRenderers$41) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$41.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 6:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$42 target = (PluginRendererRegistrationKt$registerPluginRenderers$42) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$42.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 7:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$43 target = (PluginRendererRegistrationKt$registerPluginRenderers$43) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$43.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 8:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$44 target = (PluginRendererRegistrationKt$registerPluginRenderers$44) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$44.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 9:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$45 target = (PluginRendererRegistrationKt$registerPluginRenderers$45) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$45.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 10:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$46 target = (PluginRendererRegistrationKt$registerPluginRenderers$46) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // Index 10 expects $46. Branch 11, with $47, is the last one that uses
                    // callRenderUpdated.
                    return PluginRendererRegistrationKt$registerPluginRenderers$46.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 11:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$47 target = (PluginRendererRegistrationKt$registerPluginRenderers$47) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$47.callRenderUpdated(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 12:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$48 target = (PluginRendererRegistrationKt$registerPluginRenderers$48) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // From index 12 the method changes to invokeRender, with the same argument
                    // order. Branches 3 to 11 all use callRenderUpdated.
                    return PluginRendererRegistrationKt$registerPluginRenderers$48.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 13:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$49 target = (PluginRendererRegistrationKt$registerPluginRenderers$49) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$49.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 14:
                {
                    // Index 14 expects $5, which sorts after $49 and before $50.
                    PluginRendererRegistrationKt$registerPluginRenderers$5 target = (PluginRendererRegistrationKt$registerPluginRenderers$5) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$5.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 15:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$50 target = (PluginRendererRegistrationKt$registerPluginRenderers$50) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // Index 15 expects $50, the first suffix after $5 in text order.
                    return PluginRendererRegistrationKt$registerPluginRenderers$50.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 16:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$51 target = (PluginRendererRegistrationKt$registerPluginRenderers$51) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$51.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 17:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$52 target = (PluginRendererRegistrationKt$registerPluginRenderers$52) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$52.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 18:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$53 target = (PluginRendererRegistrationKt$registerPluginRenderers$53) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$53.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 19:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$54 target = (PluginRendererRegistrationKt$registerPluginRenderers$54) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$54.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 20:
                {
                    // Index 20 expects $55 and is the last branch that uses invokeRender.
                    PluginRendererRegistrationKt$registerPluginRenderers$55 target = (PluginRendererRegistrationKt$registerPluginRenderers$55) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$55.invokeRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            // Indices 21 to 28 and the default go to restartRender.
            case 21:
                {
                    // Index 21 expects $56. restartRender takes the same six arguments as the
                    // other render methods.
                    PluginRendererRegistrationKt$registerPluginRenderers$56 target = (PluginRendererRegistrationKt$registerPluginRenderers$56) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$56.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 22:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$57 target = (PluginRendererRegistrationKt$registerPluginRenderers$57) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$57.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 23:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$58 target = (PluginRendererRegistrationKt$registerPluginRenderers$58) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$58.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 24:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$59 target = (PluginRendererRegistrationKt$registerPluginRenderers$59) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$59.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 25:
                {
                    // Index 25 expects $6, placed between $59 and $60 by the same text order.
                    PluginRendererRegistrationKt$registerPluginRenderers$6 target = (PluginRendererRegistrationKt$registerPluginRenderers$6) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$6.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 26:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$60 target = (PluginRendererRegistrationKt$registerPluginRenderers$60) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$60.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 27:
                {
                    PluginRendererRegistrationKt$registerPluginRenderers$61 target = (PluginRendererRegistrationKt$registerPluginRenderers$61) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$61.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            case 28:
                {
                    // Index 28 expects $7, the last numbered branch. $8 follows it in text order
                    // and is handled by the default.
                    PluginRendererRegistrationKt$registerPluginRenderers$7 target = (PluginRendererRegistrationKt$registerPluginRenderers$7) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    return PluginRendererRegistrationKt$registerPluginRenderers$7.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
            // Catches every index not listed, including negatives and anything above 28. Any such
            // index is treated as $8 and throws ClassCastException unless target really
            // is that class.
            default:
                {
                    // An $8 target renders here for any index outside 0 to 28, for example 29 or
                    // -1.
                    PluginRendererRegistrationKt$registerPluginRenderers$8 target = (PluginRendererRegistrationKt$registerPluginRenderers$8) this.target;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // As in every branch, whatever restartRender returns goes back to the caller
                    // without inspection.
                    return PluginRendererRegistrationKt$registerPluginRenderers$8.restartRender(target, this.node, this.modifier, this.changed, composer, flags);
                }
        }
    }
}
