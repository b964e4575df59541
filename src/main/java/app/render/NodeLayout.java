/*
 * Immutable layout record of 38 public final fields covering size, padding, margin, flex, min and
 * max limits, position offsets, display, overflow, direction, aspect ratio and row gap. Instances
 * are built in one positional constructor call and compared by value: equals and hashCode read
 * every field in declaration order, and toString prints them in the same order. FlowRowContent
 * reads display and positionType from it and leaves a child out when either is 1.
 */
package app.render;

import util.HashUtils;

/**
 * All fields are final and set only by the constructor, so a different layout is always a new
 * instance, compared with equals.
 */
public final class NodeLayout {
    /**
     * width is a float paired with the int widthMode; the constructor stores both as given without
     * checking one against the other.
     */
    public final float width;
    public final int widthMode;
    /**
     * height and heightMode follow the same pairing as width and widthMode.
     */
    public final float height;
    public final int heightMode;
    /**
     * The four padding sides are stored in top, right, bottom, left order, and the constructor
     * takes them in that same order.
     */
    public final float paddingTop;
    public final float paddingRight;
    public final float paddingBottom;
    public final float paddingLeft;
    /**
     * Margins use the same top, right, bottom, left order as padding, directly after it in the
     * constructor.
     */
    public final float marginTop;
    public final float marginRight;
    public final float marginBottom;
    public final float marginLeft;
    /**
     * flexGrow and flexShrink are plain floats; no range is enforced, so negative or NaN values
     * are kept as given.
     */
    public final float flexGrow;
    public final float flexShrink;
    public final int alignSelf;
    public final int alignItems;
    public final int justifyContent;
    /**
     * gap is a separate field from rowGap at the end of the record; both take part in equals and
     * hashCode.
     */
    public final float gap;
    public final int safeArea;
    /**
     * The min and max limits are stored independently; nothing checks that a min is not larger
     * than its max.
     */
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    /**
     * flexBasis pairs with flexBasisMode the way width pairs with widthMode.
     */
    public final float flexBasis;
    public final int flexBasisMode;
    public final int flexWrap;
    public final int flexDirection;
    /**
     * FlowRowContent skips any child whose positionType is 1, before building its modifier.
     */
    public final int positionType;
    /**
     * The four position offsets again follow top, right, bottom, left order.
     */
    public final float positionTop;
    public final float positionRight;
    public final float positionBottom;
    public final float positionLeft;
    /**
     * A display of 1 makes FlowRowContent skip the child entirely; other values, and a null layout
     * read as 0, let it render.
     */
    public final int display;
    public final int overflow;
    public final int alignContent;
    public final int direction;
    /**
     * aspectRatio is stored as given; a zero or NaN ratio is neither rejected nor replaced.
     */
    public final float aspectRatio;
    public final float rowGap;

    /**
     * The 38 arguments are positional and many neighbours share a type, in runs of floats and
     * ints, so swapping two of them still compiles and only shows up as a wrong layout; the
     * parameter order matches the field order exactly.
     */
    public NodeLayout(float width, int widthMode, float height, int heightMode, float paddingTop, float paddingRight,
            float paddingBottom, float paddingLeft, float marginTop, float marginRight, float marginBottom,
            float marginLeft, float flexGrow, float flexShrink, int alignSelf, int alignItems, int justifyContent,
            float gap, int safeArea, float minWidth, float minHeight, float maxWidth, float maxHeight,
            float flexBasis, int flexBasisMode, int flexWrap, int flexDirection, int positionType,
            float positionTop, float positionRight, float positionBottom, float positionLeft, int display,
            int overflow, int alignContent, int direction, float aspectRatio, float rowGap) {
        this.width = width;
        this.widthMode = widthMode;
        this.height = height;
        this.heightMode = heightMode;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.paddingLeft = paddingLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.flexGrow = flexGrow;
        this.flexShrink = flexShrink;
        this.alignSelf = alignSelf;
        this.alignItems = alignItems;
        this.justifyContent = justifyContent;
        this.gap = gap;
        this.safeArea = safeArea;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.flexBasis = flexBasis;
        this.flexBasisMode = flexBasisMode;
        this.flexWrap = flexWrap;
        this.flexDirection = flexDirection;
        this.positionType = positionType;
        this.positionTop = positionTop;
        this.positionRight = positionRight;
        this.positionBottom = positionBottom;
        this.positionLeft = positionLeft;
        this.display = display;
        this.overflow = overflow;
        this.alignContent = alignContent;
        this.direction = direction;
        this.aspectRatio = aspectRatio;
        this.rowGap = rowGap;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference; a
     * field added to the class must be added here and to hashCode together to keep the two
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeLayout)) {
            return false;
        }
        NodeLayout other = (NodeLayout) obj;
        // Floats use Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f;
        // this agrees with the Float.hashCode values used in hashCode.
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        if (this.widthMode != other.widthMode) {
            return false;
        }
        if (Float.compare(this.height, other.height) != 0) {
            return false;
        }
        if (this.heightMode != other.heightMode) {
            return false;
        }
        if (Float.compare(this.paddingTop, other.paddingTop) != 0) {
            return false;
        }
        if (Float.compare(this.paddingRight, other.paddingRight) != 0) {
            return false;
        }
        if (Float.compare(this.paddingBottom, other.paddingBottom) != 0) {
            return false;
        }
        if (Float.compare(this.paddingLeft, other.paddingLeft) != 0) {
            return false;
        }
        if (Float.compare(this.marginTop, other.marginTop) != 0) {
            return false;
        }
        if (Float.compare(this.marginRight, other.marginRight) != 0) {
            return false;
        }
        if (Float.compare(this.marginBottom, other.marginBottom) != 0) {
            return false;
        }
        if (Float.compare(this.marginLeft, other.marginLeft) != 0) {
            return false;
        }
        if (Float.compare(this.flexGrow, other.flexGrow) != 0) {
            return false;
        }
        if (Float.compare(this.flexShrink, other.flexShrink) != 0) {
            return false;
        }
        if (this.alignSelf != other.alignSelf) {
            return false;
        }
        if (this.alignItems != other.alignItems) {
            return false;
        }
        if (this.justifyContent != other.justifyContent) {
            return false;
        }
        if (Float.compare(this.gap, other.gap) != 0) {
            return false;
        }
        if (this.safeArea != other.safeArea) {
            return false;
        }
        if (Float.compare(this.minWidth, other.minWidth) != 0) {
            return false;
        }
        if (Float.compare(this.minHeight, other.minHeight) != 0) {
            return false;
        }
        if (Float.compare(this.maxWidth, other.maxWidth) != 0) {
            return false;
        }
        if (Float.compare(this.maxHeight, other.maxHeight) != 0) {
            return false;
        }
        if (Float.compare(this.flexBasis, other.flexBasis) != 0) {
            return false;
        }
        if (this.flexBasisMode != other.flexBasisMode) {
            return false;
        }
        if (this.flexWrap != other.flexWrap) {
            return false;
        }
        if (this.flexDirection != other.flexDirection) {
            return false;
        }
        if (this.positionType != other.positionType) {
            return false;
        }
        if (Float.compare(this.positionTop, other.positionTop) != 0) {
            return false;
        }
        if (Float.compare(this.positionRight, other.positionRight) != 0) {
            return false;
        }
        if (Float.compare(this.positionBottom, other.positionBottom) != 0) {
            return false;
        }
        if (Float.compare(this.positionLeft, other.positionLeft) != 0) {
            return false;
        }
        if (this.display != other.display) {
            return false;
        }
        if (this.overflow != other.overflow) {
            return false;
        }
        if (this.alignContent != other.alignContent) {
            return false;
        }
        if (this.direction != other.direction) {
            return false;
        }
        if (Float.compare(this.aspectRatio, other.aspectRatio) != 0) {
            return false;
        }
        return Float.compare(this.rowGap, other.rowGap) == 0;
    }

    /**
     * Folds all 38 fields into one int in declaration order, read from the innermost call outward
     * in each nested chain. HashUtils.mixInt takes the value first and the accumulator second,
     * while HashUtils.mixFloat takes the accumulator first and the value last; that argument order
     * has to be kept when adding a field. Arithmetic wraps on int overflow.
     */
    @Override
    public final int hashCode() {
        // Example: width 1.0f has Float.hashCode 1065353216, and times 31 this wraps to
        // -1333788672 as an int.
        int hash = Float.hashCode(this.width) * 31;
        int result = HashUtils.mixFloat(HashUtils.mixInt(this.widthMode, hash, 31), 31, this.height);
        // This chain runs from heightMode through paddingTop, paddingRight, paddingBottom,
        // paddingLeft, the four margins and flexGrow, ending with flexShrink in the outermost
        // call.
        int result2 = HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(
                HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(
                HashUtils.mixInt(this.heightMode, result, 31), 31, this.paddingTop), 31, this.paddingRight), 31,
                this.paddingBottom), 31, this.paddingLeft), 31, this.marginTop), 31, this.marginRight), 31,
                this.marginBottom), 31, this.marginLeft), 31, this.flexGrow), 31, this.flexShrink);
        int result3 = HashUtils.mixInt(this.alignSelf, result2, 31);
        int result4 = HashUtils.mixInt(this.alignItems, result3, 31);
        int result5 = HashUtils.mixFloat(HashUtils.mixInt(this.justifyContent, result4, 31), 31, this.gap);
        // Starts from safeArea, then minWidth, minHeight, maxWidth, maxHeight and flexBasis,
        // matching the field order.
        int result6 = HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(
                HashUtils.mixInt(this.safeArea, result5, 31), 31, this.minWidth), 31, this.minHeight), 31,
                this.maxWidth), 31, this.maxHeight), 31, this.flexBasis);
        int result7 = HashUtils.mixInt(this.flexBasisMode, result6, 31);
        int result8 = HashUtils.mixInt(this.flexWrap, result7, 31);
        int result9 = HashUtils.mixInt(this.flexDirection, result8, 31);
        // positionType first, then the four position offsets in top, right, bottom, left order.
        int result10 = HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(
                HashUtils.mixInt(this.positionType, result9, 31), 31, this.positionTop), 31, this.positionRight), 31,
                this.positionBottom), 31, this.positionLeft);
        int result11 = HashUtils.mixInt(this.display, result10, 31);
        int result12 = HashUtils.mixInt(this.overflow, result11, 31);
        int result13 = HashUtils.mixInt(this.alignContent, result12, 31);
        int result14 = HashUtils.mixFloat(HashUtils.mixInt(this.direction, result13, 31), 31, this.aspectRatio);
        // rowGap is added last without a further multiply by 31, the same ending used in NodeStyle
        // and DiffMeasurement.
        return Float.hashCode(this.rowGap) + result14;
    }

    /**
     * Prints every field as name=value in declaration order inside NodeLayout(...); floats use
     * StringBuilder's float formatting, so a width of 16 prints as 16.0.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NodeLayout(width=");
        sb.append(this.width);
        sb.append(", widthMode=");
        sb.append(this.widthMode);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", heightMode=");
        sb.append(this.heightMode);
        sb.append(", paddingTop=");
        sb.append(this.paddingTop);
        sb.append(", paddingRight=");
        sb.append(this.paddingRight);
        sb.append(", paddingBottom=");
        sb.append(this.paddingBottom);
        sb.append(", paddingLeft=");
        sb.append(this.paddingLeft);
        sb.append(", marginTop=");
        sb.append(this.marginTop);
        sb.append(", marginRight=");
        sb.append(this.marginRight);
        sb.append(", marginBottom=");
        sb.append(this.marginBottom);
        sb.append(", marginLeft=");
        sb.append(this.marginLeft);
        sb.append(", flexGrow=");
        sb.append(this.flexGrow);
        sb.append(", flexShrink=");
        sb.append(this.flexShrink);
        sb.append(", alignSelf=");
        sb.append(this.alignSelf);
        sb.append(", alignItems=");
        sb.append(this.alignItems);
        sb.append(", justifyContent=");
        sb.append(this.justifyContent);
        sb.append(", gap=");
        sb.append(this.gap);
        sb.append(", safeArea=");
        sb.append(this.safeArea);
        sb.append(", minWidth=");
        sb.append(this.minWidth);
        sb.append(", minHeight=");
        sb.append(this.minHeight);
        sb.append(", maxWidth=");
        sb.append(this.maxWidth);
        sb.append(", maxHeight=");
        sb.append(this.maxHeight);
        sb.append(", flexBasis=");
        sb.append(this.flexBasis);
        sb.append(", flexBasisMode=");
        sb.append(this.flexBasisMode);
        sb.append(", flexWrap=");
        sb.append(this.flexWrap);
        sb.append(", flexDirection=");
        sb.append(this.flexDirection);
        sb.append(", positionType=");
        sb.append(this.positionType);
        sb.append(", positionTop=");
        sb.append(this.positionTop);
        sb.append(", positionRight=");
        sb.append(this.positionRight);
        sb.append(", positionBottom=");
        sb.append(this.positionBottom);
        sb.append(", positionLeft=");
        sb.append(this.positionLeft);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(", overflow=");
        sb.append(this.overflow);
        sb.append(", alignContent=");
        sb.append(this.alignContent);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", aspectRatio=");
        sb.append(this.aspectRatio);
        sb.append(", rowGap=");
        sb.append(this.rowGap);
        sb.append(")");
        return sb.toString();
    }
}
