package app.render;

import components.LabeledTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders text with an explicit color only when enabled is true.
 */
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
        i1.n_2 composer = (i1.n_2) composerArg;

        if ((((Number) changed).intValue() & 11) == 2 && ((i1.s_2) composer).A()) {
            ((i1.s_2) composer).R();
        } else {
            String text = this.text;
            String style = this.style;
            if (this.enabled) {
                i1.s_2 composerImpl = (i1.s_2) composer;
                // Each branch opens with its own X key and closes with p(false). The keys must
                // stay distinct and each X must stay paired with its p.
                composerImpl.X(-1223628978);
                LabeledTextKt.LabeledText(text, style, null, this.color, composerImpl, 0, 4);
                composerImpl.p(false);
            } else {
                i1.s_2 composerImpl2 = (i1.s_2) composer;
                composerImpl2.X(-1223337578);
                // Disabled text passes 0L instead of color, with 12 as the last argument.
                LabeledTextKt.LabeledText(text, style, null, 0L, composerImpl2, 0, 12);
                composerImpl2.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
