/*
 * Composable content lambda that draws a NativeIcon for the stored text and style, using the
 * stored color only when enabled is true. It skips the whole group when the changed flags and
 * composer allow it, and otherwise emits exactly one of two replace groups.
 */
package app.render;

import androidx.compose.runtime.Composer;

import icons.NativeIconKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {

    public final boolean enabled;
    public final String text;
    public final String style;
    public final long color;

    public TextContent(boolean enabled, String text, String style, long color) {
        this.enabled = enabled;
        this.text = text;
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;

        // A changed value masked by 11 equal to 2 while getSkipping() is true means nothing is
        // emitted and the previous output stays.
        if ((((Number) changed).intValue() & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            String text = this.text;
            String style = this.style;
            // The enabled call passes the stored color with a final argument of 4; the disabled
            // call passes 0L with 12, so the two calls differ in both.
            if (this.enabled) {
                Composer composerImpl = (Composer) composer;
                // Each branch opens with its own startReplaceGroup key and closes with endReplaceGroup(). The keys must
                // stay distinct and each startReplaceGroup must stay paired with its endReplaceGroup.
                composerImpl.startReplaceGroup(-1223628978);
                NativeIconKt.NativeIcon(text, style, null, this.color, composerImpl, 0, 4);
                composerImpl.endReplaceGroup();
            } else {
                Composer composerImpl2 = (Composer) composer;
                composerImpl2.startReplaceGroup(-1223337578);
                NativeIconKt.NativeIcon(text, style, null, 0L, composerImpl2, 0, 12);
                composerImpl2.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
