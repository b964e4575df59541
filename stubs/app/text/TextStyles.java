// Stand-in for Compose ui-text's TextStyleKt under its alias name: resolveDefaults.
package app.text;

import app.unit.FontFamily;

public final class TextStyles {
    /** The stand-in style holds no attributes, so there are no defaults to fill in. */
    public static TextStyle resolve(TextStyle style, FontFamily layoutDirection) { return style; }
}
