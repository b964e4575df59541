/*
 * A Compose MeasurePolicy for absolutely positioned children. measure converts the dp insets to
 * pixels, builds one set of child constraints from them and the parent's maximums, and measures
 * every child with it. It then hands the placeables, insets and the four flags to FlowRowPlacement
 * as the placement block of layout.
 */
package app.render;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

/**
 * Measures children inside the padding and always reports the full parent max size for itself.
 */
public final class AbsolutePositionPolicy implements MeasurePolicy {
    /**
     * Insets are Dp values in float form; roundToPx turns each one into whole pixels for the
     * current density on every measure.
     */
    public final float paddingLeft;
    public final float paddingTop;
    public final float paddingRight;
    public final float paddingBottom;
    /**
     * The children get a fixed width only when hasWidth and widthFlag are both true; each flag is
     * also passed on to FlowRowPlacement.
     */
    public final boolean hasWidth;
    public final boolean widthFlag;
    /**
     * The height pair works the same way for innerHeight.
     */
    public final boolean hasHeight;
    public final boolean heightFlag;

    public AbsolutePositionPolicy(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom,
            boolean hasWidth, boolean widthFlag, boolean hasHeight, boolean heightFlag) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.hasWidth = hasWidth;
        this.widthFlag = widthFlag;
        this.hasHeight = hasHeight;
        this.heightFlag = heightFlag;
    }

    @Override
    public final MeasureResult measure(MeasureScope layoutScope, List measurables, long parentConstraints) {
        // maxWidth and maxHeight serve both as the children's limits and as this layout's own
        // size.
        int maxWidth = t3.a_2.i(parentConstraints);
        int maxHeight = t3.a_2.h(parentConstraints);

        int paddingLeftPx = layoutScope.roundToPx(this.paddingLeft);
        int paddingTopPx = layoutScope.roundToPx(this.paddingTop);
        int paddingRightPx = layoutScope.roundToPx(this.paddingRight);
        int paddingBottomPx = layoutScope.roundToPx(this.paddingBottom);

        // Children are stretched between both insets only when both edges are pinned
        Integer innerWidth = null;
        // Example: maxWidth 400, left 16, right 24 gives an exact child width of 360. If the
        // padding exceeds maxWidth, the width clamps to 0 rather than going negative.
        if (this.hasWidth && this.widthFlag) {
            int width = maxWidth - paddingLeftPx - paddingRightPx;
            innerWidth = width < 0 ? 0 : width;
        }

        Integer innerHeight = null;
        // Example: maxHeight 800 with top 100 and bottom 60 gives every child 640; top 500 and
        // bottom 400 gives -100, which clamps to 0.
        if (this.hasHeight && this.heightFlag) {
            int height = maxHeight - paddingTopPx - paddingBottomPx;
            innerHeight = height < 0 ? 0 : height;
        }
        // On an axis that is not pinned, the minimum is 0 and the maximum is the parent max, so
        // children size freely.
        long constraints = t3.b_2.a(
            innerWidth != null ? innerWidth : 0,
            innerWidth != null ? innerWidth : maxWidth,
            innerHeight != null ? innerHeight : 0,
            innerHeight != null ? innerHeight : maxHeight
        );
        // Presized to the number of children.
        ArrayList placeables = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurables, 10));

        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            // Every child gets the same constraints, in list order, so placeables line up by index
            // with measurables.
            placeables.add(((Measurable) it.next()).measure(constraints));
        }
        // The argument order maps hasWidth to useFixedFirst and widthFlag to reverseOrder. With
        // both set, the left padding offset wins over right alignment.
        FlowRowPlacement placement = new FlowRowPlacement(placeables,
            this.hasWidth, paddingLeftPx, this.widthFlag,
            maxWidth, paddingRightPx, this.hasHeight,
            paddingTopPx, this.heightFlag, maxHeight, paddingBottomPx
        );
        // The reported size ignores the children's sizes, and no alignment lines are given.
        return layoutScope.layout(maxWidth, maxHeight, MapsKt.emptyMap(), placement);
    }
}
