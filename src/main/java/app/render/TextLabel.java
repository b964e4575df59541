/*
 * Composable content lambda that shows the stored text through Material3 Text, with the stored
 * color applied only when useColor is set.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

public final class TextLabel implements Function2 {

    public final long color;

    public final String text;
    public final boolean useColor;

    public TextLabel(long color, String text, boolean useColor) {
        this.text = text;
        this.useColor = useColor;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A changed value masked by 11 equal to 2 while the composer is skipping leaves the
        // previous text in place and calls nothing else.
        if ((((Number) changed).intValue() & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // When useColor is false, color is ignored and Color.Unspecified is used.
            long textColor = this.useColor ? this.color : Color.Companion.getUnspecified();
            String text = this.text;

            // Only text and textColor are supplied; every other argument is null or zero.
            TextKt.Text(text, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        }
        return Unit.INSTANCE;
    }
}
