// Stand-ins: R8's names for Compose foundation's text selection pieces that BranchTask's library kinds (2 and 4, the
// magnifier's position) read through SelectionManager and TextFieldSelectionManager: their handle switch maps (x1_2,
// w2_2, indexed by the Handle's ordinal), the selection anchors (a, b offsets), the text layout pieces, and the anchor
// positions (l_2). No job runs them.
package a1

class SelectionAnchor(@JvmField val a: Long)
class SelectionRange(@JvmField val a: Long, @JvmField val b: Long)

object x1_2 {
    @JvmField val `$SwitchMap$androidx$compose$foundation$text$Handle` = intArrayOf(3, 1, 2)
}

object w2_2 {
    @JvmField val `$SwitchMap$androidx$compose$foundation$text$Handle` = intArrayOf(3, 1, 2)
}

/** A text layout's paragraph: the line of an offset (d), a line's top (f) and bottom (b). */
class Paragraph(private val lineTops: FloatArray, private val lineBottoms: FloatArray) {
    fun d(offset: Int): Int = 0
    fun f(line: Int): Float = lineTops.getOrElse(line) { 0f }
    fun b(line: Int): Float = lineBottoms.getOrElse(line) { 0f }
}

/** A text layout (a paragraph b, the line's left e and right f). */
class TextLayout(@JvmField val b: Paragraph) {
    /**
     * Both line edges are always 0 here, whereas Compose's getLineLeft and getLineRight give the
     * line's real edges.
     */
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

/** The anchors of a draggable state, built by a positions block. */
class l_2(val anchors: Any?, val value: Any?)
