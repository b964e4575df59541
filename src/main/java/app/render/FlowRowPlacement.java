package app.render;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places each measured child at an x and y worked out from container size and insets. A fixed
 * offset wins over far-edge alignment, and with neither flag set the axis stays at 0.
 */
public final class FlowRowPlacement implements Function1 {

    public final ArrayList children;
    public final boolean useFixedFirst;
    public final int fixedFirst;
    public final boolean reverseOrder;
    public final int containerSize;
    public final int spacing;
    public final boolean useFixedSecond;
    public final int fixedSecond;
    public final boolean useSecondAlign;
    public final int containerCross;
    public final int crossSpacing;

    public FlowRowPlacement(ArrayList children, boolean useFixedFirst, int fixedFirst, boolean reverseOrder,
            int containerSize, int spacing, boolean useFixedSecond, int fixedSecond, boolean useSecondAlign,
            int containerCross, int crossSpacing) {
        this.children = children;
        this.useFixedFirst = useFixedFirst;
        this.fixedFirst = fixedFirst;
        this.reverseOrder = reverseOrder;
        this.containerSize = containerSize;
        this.spacing = spacing;
        this.useFixedSecond = useFixedSecond;
        this.fixedSecond = fixedSecond;
        this.useSecondAlign = useSecondAlign;
        this.containerCross = containerCross;
        this.crossSpacing = crossSpacing;
    }

    @Override
    public final Object invoke(Object obj) {
        u2.h1_2 layoutScope = (u2.h1_2) obj;
        List placeables = this.children;

        for (Iterator it = placeables.iterator(); it.hasNext(); ) {
            u2.i1_2 placeable = (u2.i1_2) it.next();
            int xPos = 0;
            if (this.useFixedFirst) {
                xPos = this.fixedFirst;
            } else if (this.reverseOrder) {
                // Align against the far edge, leaving the trailing inset free
                int width = placeable.b;
                // Example: containerSize 300, child b 100, spacing 16 gives x 184. A child wider
                // than the container gets a negative x.
                xPos = this.containerSize - width - this.spacing;
            }
            int yPos = 0;
            if (this.useFixedSecond) {
                yPos = this.fixedSecond;
            } else if (this.useSecondAlign) {
                int height = placeable.e;
                // Same rule on the other axis: containerCross 500, child e 40, crossSpacing 24
                // gives y 436.
                yPos = this.containerCross - height - this.crossSpacing;
            }
            // Children are placed in list order.
            layoutScope.h(placeable, xPos, yPos, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
