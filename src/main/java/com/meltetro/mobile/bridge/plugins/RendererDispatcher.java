/*
 * Adapts the renderers' static re-render helpers to a two-argument function. Each instance holds a
 * renderer, its node, modifier and change word, plus an id that picks which renderer class and
 * helper to call. invoke converts its arguments to a Composer and an int, casts the stored target
 * to the class the id names, and returns that helper's result. Ids follow the class suffixes
 * sorted as text ($1, $10 to $19, $2, $20 to $29, $3, $30 onward), so id 11 reaches $2 and id 22
 * reaches $3. There are 29 routes, and $4 to $9 have none.
 */
package com.meltetro.mobile.bridge.plugins;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * All state is fixed at construction, so one dispatcher can be invoked many times; only the
 * Composer and the flag value vary from call to call.
 */
public final class RendererDispatcher implements Function2 {
    /**
     * Selects the switch case in invoke: 0 to 27 each name one renderer class, and any other
     * value, negative or 28 and above, falls to the $35 branch.
     */
    public final int id;
    /**
     * Handed to the helper exactly as stored on every call; invoke adds no checks of its own.
     */
    public final NativeUINode node;
    /**
     * Kept as the general ElementRenderer type; invoke casts it to the class the id names, so a
     * target that does not match its id fails with ClassCastException on the first call, not at
     * construction.
     */
    public final ElementRenderer target;
    public final Modifier modifier;
    /**
     * The flag word from the original render call, passed on unchanged every time; the per-call
     * int from p2 goes in the helper's last position instead.
     */
    public final int changed;

    /**
     * Parameter order differs from field order, with id last; callers must supply the id matching
     * target's class, since nothing here compares them.
     */
    public RendererDispatcher(ElementRenderer target, NativeUINode node, Modifier modifier, int changed, int id) {
        this.id = id;
        this.target = target;
        this.node = node;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * p1 must be a Composer and p2 an Integer. A null p2 throws NullPointerException on unboxing, and
     * a wrong type in either argument throws ClassCastException. The result is whatever the
     * selected helper returns, passed back unchanged.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Every case ends in a return, so there is no fall-through; apart from the call, each case
        // only converts p1, p2 and the target.
        switch (this.id) {
            case 0:
                // p1 is cast before p2 is unboxed, so when both are bad the Composer's
                // ClassCastException is the one thrown.
                Composer composer = (Composer) p1;
                // The unboxed value becomes the helper's final argument, kept separate from the
                // stored changed word.
                int flags = (Integer) p2;
                // The helper name is not uniform across cases. $1 and $10 to $14 use invokeRender,
                // $15 to $22 restartRender.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$1.invokeRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$1) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                // p1 is reused to hold the helper's result, which goes back to the caller
                // unchanged.
                return p1;
            // Id 1 maps to $10, not $2, because of the text ordering; ids 1 to 5 cover $10 to $14.
            case 1:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // The target cast runs only after p1 and p2 are converted, so a wrong Composer or
                // a null flag is reported before a target that does not match the id.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$10.invokeRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$10) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 2:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$11.invokeRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$11) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 3:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$12.invokeRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$12) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 4:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$13.invokeRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$13) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 5:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Id 5 ends the invokeRender run at $14; the next id moves to a different helper
                // name.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$14.invokeRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$14) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 6:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Ids 6 to 10 use restartRender for $15 to $19, with the same argument order as
                // invokeRender.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$15.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$15) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 7:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$16.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$16) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 8:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$17.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$17) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 9:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Id 9 is $18 only when suffixes are read as text; a target built as $9 would fail
                // this cast.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$18.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$18) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 10:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$19.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$19) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 11:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Id 11 is the only route to $2, which sorts between $19 and $20 and also uses
                // restartRender.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$2.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$2) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 12:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Ids 12 to 14 complete the restartRender run with $20 to $22.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$20.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$20) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 13:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$21.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$21) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 14:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$22.restartRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$22) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 15:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // From id 15 the helper is callRender: ids 15 to 21 reach $23 to $29, id 22
                // reaches $3 and id 23 reaches $30.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$23.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$23) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 16:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$24.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$24) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 17:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$25.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$25) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 18:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$26.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$26) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 19:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$27.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$27) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 20:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$28.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$28) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 21:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$29.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$29) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 22:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Id 22 reaches $3, which sorts between $29 and $30.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$3.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$3) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 23:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Id 23 closes the callRender run; $30 is the last class reached through that
                // name.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$30.callRender(
                        (PluginRendererRegistrationKt$registerPluginRenderers$30) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 24:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Ids 24 to 27 use invokeRenderLambda for $31 to $34, the same name the default
                // branch uses for $35.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$31.invokeRenderLambda(
                        (PluginRendererRegistrationKt$registerPluginRenderers$31) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 25:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$32.invokeRenderLambda(
                        (PluginRendererRegistrationKt$registerPluginRenderers$32) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 26:
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$33.invokeRenderLambda(
                        (PluginRendererRegistrationKt$registerPluginRenderers$33) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            case 27:
                composer = (Composer) p1;
                flags = (Integer) p2;
                // Id 27 is the highest explicit case, so 28 is the first value to reach the
                // default branch.
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$34.invokeRenderLambda(
                        (PluginRendererRegistrationKt$registerPluginRenderers$34) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                return p1;
            default:
                // Any unmatched id lands here, so an out-of-range id is never rejected directly;
                // for example, id 40 with a $31 target throws ClassCastException at the cast
                // below.
                composer = (Composer) p1;
                flags = (Integer) p2;
                p1 = PluginRendererRegistrationKt$registerPluginRenderers$35.invokeRenderLambda(
                        (PluginRendererRegistrationKt$registerPluginRenderers$35) this.target,
                        this.node,
                        this.modifier,
                        this.changed,
                        composer,
                        flags);
                // The $35 result returns through p1 like every other case.
                return p1;
        }
    }
}
