// Stand-ins: R8's names for Compose foundation's text selection pieces that BranchTask's library kinds (2 and 4, the
// magnifier's position) read: the selection manager (w1_2), the text field selection manager (u2_2), their handle
// switch maps (x1_2, w2_2), the selection anchors (a, b offsets) and the anchor positions (l_2). No job runs them.
package a1

class SelectionAnchor(@JvmField val a: Long)
class SelectionRange(@JvmField val a: Long, @JvmField val b: Long)

class w1_2 {
    var selection: SelectionRange? = null
    var handle: p0.d0_2? = null
    fun f(): SelectionRange? = selection
    fun e(): p0.d0_2? = handle
}

object x1_2 {
    @JvmField val `$SwitchMap$p0$d0_2` = intArrayOf(1, 2, 3)
}

object w2_2 {
    @JvmField val `$SwitchMap$p0$d0_2` = intArrayOf(1, 2, 3)
}

/** A text layout's paragraph: the line of an offset (d), a line's top (f) and bottom (b). */
class Paragraph(private val lineTops: FloatArray, private val lineBottoms: FloatArray) {
    fun d(offset: Int): Int = 0
    fun f(line: Int): Float = lineTops.getOrElse(line) { 0f }
    fun b(line: Int): Float = lineBottoms.getOrElse(line) { 0f }
}

/** A text layout (a paragraph b, the line's left e and right f). */
class TextLayout(@JvmField val b: Paragraph) {
    fun e(line: Int): Float = 0f
    fun f(line: Int): Float = 0f
}

/** A field's layout result: its text layout (a) and a position in it (d). */
class LayoutResult(@JvmField val a: TextLayout) {
    fun d(position: Long): Long = position
}

class FieldText(@JvmField val a: h3.g_2?)
class FieldState(@JvmField val a: FieldText) {
    var layout: LayoutResult? = null
    fun d(): LayoutResult? = layout
}

class OffsetMapping {
    fun t(offset: Int): Int = offset
}

class TextValue(@JvmField val b: Long)

class u2_2 {
    @JvmField var d: FieldState? = null
    @JvmField val r = androidx.compose.runtime.mutableStateOf<p0.d0_2?>(null)
    @JvmField val b = OffsetMapping()
    var dragPosition: SelectionAnchor? = null
    var text: h3.g_2? = null
    fun i(): SelectionAnchor? = dragPosition
    fun m(): h3.g_2? = text
    fun n(): TextValue = TextValue(0L)
}

/** The anchors of a draggable state, built by a positions block. */
class l_2(val anchors: Any?, val value: Any?)
