/*
 * A Compose content lambda whose behaviour is chosen by variant: variant 0 renders the text label
 * in the stored font family, and any other variant passes d1.z_2.a a remembered lambda built from
 * a new variant-0 instance with the same text and font. Both branches cast the three invoke
 * arguments to receiver scope, Composer and changed flags, check the receiver, then either emit
 * content or skip the group. invoke always returns Unit.INSTANCE.
 */
package app.render;

import g0.g2_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import g0.u_2;

/**
 * Variant 0 draws the badge text. Any other variant wraps a Badge whose content is a variant-0
 * instance.
 */
public final class BadgeContent implements Function3 {
    /**
     * Only 0 selects text drawing; every other value, including negatives, takes the default
     * branch.
     */
    public final int variant;
    public final String text;
    /**
     * Despite the name this is a FontFamily, used in Text's font-family argument and copied
     * unchanged into the nested instance.
     */
    public final FontFamily textStyle;

    public BadgeContent(String text, FontFamily textStyle, int variant) {
        this.variant = variant;
        this.text = text;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                g2_2 badgeScope = (g2_2) scopeArg;
                Composer badgeComposer = (Composer) composerArg;
                int badgeChanged = ((Number) changedArg).intValue();
                // Throws before any composer call if the receiver scope is null.
                Intrinsics.checkNotNullParameter(badgeScope, "$this$Badge");
                // 81 covers bits 0, 4 and 6. Drawing is skipped only when they equal 16 and getSkipping()
                // allows it.
                if ((badgeChanged & 81) != 16 || !((Composer) badgeComposer).getSkipping()) {
                    String badgeText = this.text;
                    // Empty text leaves the badge without content.
                    if (badgeText.length() > 0) {
                        TextKt.Text(badgeText, null, 0L, null, 0L, null, null, this.textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, badgeComposer, 0,
                                0, 262014);
                        break;
                    }
                } else {
                    Composer badgeComposerImpl = (Composer) badgeComposer;
                    // Leaves the previously composed output in place instead of drawing again.
                    badgeComposerImpl.skipToGroupEnd();
                    break;
                }
                break;
            default:
                u_2 boxScope = (u_2) scopeArg;
                Composer boxComposer = (Composer) composerArg;
                int boxChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if ((boxChanged & 81) != 16 || !((Composer) boxComposer).getSkipping()) {
                    FontFamily style = this.textStyle;
                    // The nested variant-0 content keeps the fixed key 1709458310 so the badge
                    // body stays the same group across calls.
                    d1.z_2.a(null, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(1709458310, true, new BadgeContent(this.text, style, 0), boxComposer, 54), boxComposer, 3072);
                    break;
                } else {
                    Composer boxComposerImpl = (Composer) boxComposer;
                    boxComposerImpl.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
