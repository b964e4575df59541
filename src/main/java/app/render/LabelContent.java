/*
 * Composable content lambda that draws a NativeIcon from the stored label and the node's "label"
 * prop. The kind 0 case and every other kind run the same code, so kind changes nothing in the
 * output.
 */
package app.render;

import androidx.compose.runtime.Composer;

import icons.NativeIconKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {

    public final int kind;
    public final String label;
    public final NativeUINode node;

    public LabelContent(String label, NativeUINode node, int kind) {
        this.kind = kind;
        this.label = label;
        this.node = node;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // With changed masked by 11 equal to 2 and getSkipping() true, skipToGroupEnd() runs and nothing is
                // emitted.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // props.getString falls back to an empty string when the node has no "label"
                    // prop; the stored label field goes first and the prop value second.
                    String value = this.node.props.getString("label", "");
                    NativeIconKt.NativeIcon(this.label, value, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same call as the kind 0 branch; changing one without the other makes kinds
                    // render differently.
                    String value = this.node.props.getString("label", "");
                    NativeIconKt.NativeIcon(this.label, value, null, 0L, composer2, 0, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
