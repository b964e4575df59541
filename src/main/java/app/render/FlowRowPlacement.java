/*
 * Placement lambda that puts each measured Placeable at a computed offset inside the
 * PlacementScope, in list order at z-index 0. Each axis takes a fixed offset if enabled, otherwise
 * a far-edge offset if enabled, otherwise 0; the two axes are decided independently.
 */
package app.render;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class FlowRowPlacement implements Function1 {

    /**
     * Measured children in the order they are placed; an empty list places nothing.
     */
    public final ArrayList children;
    /**
     * When true, fixedFirst wins on the x axis and reverseOrder is ignored.
     */
    public final boolean useFixedFirst;
    public final int fixedFirst;
    public final boolean reverseOrder;
    public final int containerSize;
    public final int spacing;
    /**
     * When true, fixedSecond wins on the y axis and useSecondAlign is ignored.
     */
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
        Placeable.PlacementScope layoutScope = (Placeable.PlacementScope) obj;
        List placeables = this.children;

        for (Iterator it = placeables.iterator(); it.hasNext(); ) {
            Placeable placeable = (Placeable) it.next();
            // x stays 0 when neither useFixedFirst nor reverseOrder is set; with all flags false
            // every child is placed at (0, 0), one over another.
            int xPos = 0;
            if (this.useFixedFirst) {
                xPos = this.fixedFirst;
            } else if (this.reverseOrder) {
                // Align against the far edge, leaving the trailing inset free
                int width = placeable.getWidth();
                // Example: containerSize 300, child width 100, spacing 16 gives x 184. A child wider
                // than the container gets a negative x.
                xPos = this.containerSize - width - this.spacing;
            }
            // y is decided the same way with its own flags; for example useFixedFirst with
            // fixedFirst 10, plus useSecondAlign with containerCross 500, height 40 and
            // crossSpacing 24, places the child at (10, 436).
            int yPos = 0;
            if (this.useFixedSecond) {
                yPos = this.fixedSecond;
            } else if (this.useSecondAlign) {
                int height = placeable.getHeight();
                // Same rule on the other axis: containerCross 500, child height 40, crossSpacing 24
                // gives y 436.
                yPos = this.containerCross - height - this.crossSpacing;
            }
            layoutScope.place(placeable, xPos, yPos, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
