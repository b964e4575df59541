// Stand-in for Compose UI's Alignment (androidx.compose.ui): bias alignments, recorded by their names.
package androidx.compose.ui

/**
 * Declares no two-dimensional align, which Compose's Alignment has, taking IntSize sizes and
 * returning an IntOffset.
 */
interface Alignment {
    interface Horizontal {
        /** The offset of a child of [size] in [space]. */
        fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int
    }

    interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

private fun name(bias: Float, low: String, high: String) = when (bias) { -1f -> low; 0f -> "Center"; 1f -> high; else -> "$bias" }

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    /**
     * Names the alignment, such as TopStart or CenterEnd, where Compose's data class prints its
     * two biases.
     */
    override fun toString() = if (horizontalBias == 0f && verticalBias == 0f) "Center"
        else name(verticalBias, "Top", "Bottom") + name(horizontalBias, "Start", "End")

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
            Math.round((space - size) / 2f * (1 + if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) bias else -bias))
        override fun toString() = name(bias, "Start", "End")
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int) = Math.round((space - size) / 2f * (1 + bias))
        override fun toString() = name(bias, "Top", "Bottom")
    }
}
