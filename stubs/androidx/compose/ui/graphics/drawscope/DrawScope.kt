// Stand-in for Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope): nothing is drawn; a
// RecordingDrawScope of a given size keeps one line per draw call, for a run to read what a Canvas would draw.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface DrawScope {
    val size: Size
    val density: Float
    fun Dp.toPx(): Float = value * density

    /** size in its compiled form (the Size packed in a long). */
    fun getSize(): Long = size.packedValue

    /** Dp.toPx() in its compiled form (the Dp as a float). */
    fun toPx(dp: Float): Float = dp * density

    /**
     * The only draw call here; Compose's DrawScope also draws rectangles, circles, paths and
     * images.
     */
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f)
}

class RecordingDrawScope(override val size: Size, override val density: Float = 1f) : DrawScope {
    val drawn = mutableListOf<String>()
    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float) {
        drawn += "line $color $start-$end width=$strokeWidth"
    }
}
