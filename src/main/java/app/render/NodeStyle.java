/*
 * Immutable value record of a node's visual style: background and border colours as ints, plus
 * border radius, border width, opacity and elevation as floats. equals, hashCode and toString all
 * use the six fields in the same order, starting with bgColor.
 */
package app.render;

import util.HashUtils;

public final class NodeStyle {

    public final int bgColor;
    public final float borderRadius;
    public final float borderWidth;
    public final int borderColor;
    public final float opacity;
    public final float elevation;

    /**
     * Takes the four floats first and the two colours last, unlike the field order, so positional
     * callers must follow this signature; nothing is range-checked, so any opacity value is stored
     * as given.
     */
    public NodeStyle(float borderRadius, float borderWidth, float opacity, float elevation, int bgColor, int borderColor) {
        this.bgColor = bgColor;
        this.borderRadius = borderRadius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.opacity = opacity;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NodeStyle)) return false;
        NodeStyle other = (NodeStyle) obj;
        if (this.bgColor != other.bgColor) return false;
        // Float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.borderRadius, other.borderRadius) != 0) return false;
        if (Float.compare(this.borderWidth, other.borderWidth) != 0) return false;
        if (this.borderColor != other.borderColor) return false;
        if (Float.compare(this.opacity, other.opacity) != 0) return false;
        return Float.compare(this.elevation, other.elevation) == 0;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a bgColor of 1 seeds the chain with 31
        // before borderRadius and borderWidth are mixed in.
        int hash = HashUtils.mixFloat(HashUtils.mixFloat(Integer.hashCode(this.bgColor) * 31, 31, this.borderRadius), 31, this.borderWidth);
        int result = HashUtils.mixFloat(HashUtils.mixInt(this.borderColor, hash, 31), 31, this.opacity);
        return Float.hashCode(this.elevation) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeStyle(bgColor=");
        sb.append(this.bgColor);
        sb.append(", borderRadius=");
        sb.append(this.borderRadius);
        sb.append(", borderWidth=");
        sb.append(this.borderWidth);
        sb.append(", borderColor=");
        sb.append(this.borderColor);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", elevation=");
        sb.append(this.elevation);
        sb.append(")");
        return sb.toString();
    }
}
