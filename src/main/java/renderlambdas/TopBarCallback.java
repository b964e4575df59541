/*
 * Answers by kind: kind 2 returns true, and every other kind returns Unit and does nothing else.
 */
package renderlambdas;

import kotlin.jvm.functions.Function0;

/**
 * Remembered no-argument lambdas of the top bars, by kind: 2 is the scroll behaviours' canScroll (the bar follows every
 * scroll), any other (10) the click of the tab screen's placeholder navigation button, which does nothing.
 */
public final class TopBarCallback implements Function0 {
    public final int kind;

    public TopBarCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A canScroll that is always true lets the bar react to all scrolling.
        if (kind == 2) {
            return Boolean.TRUE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
