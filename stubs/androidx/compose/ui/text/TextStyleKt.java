// Stand-in for Compose ui-text's TextStyleKt (the top-level functions of TextStyle.kt): resolveDefaults.
package androidx.compose.ui.text;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextStyleKt {
    /** The stand-in style holds no attributes, so there are no defaults to fill in. */
    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) { return style; }
}
