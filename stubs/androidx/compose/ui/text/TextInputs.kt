// Stand-in for Compose UI text's AnnotatedString and TextRange (androidx.compose.ui.text), as the text inputs use them.
package androidx.compose.ui.text

class AnnotatedString(val text: String) {
    override fun toString(): String = text
    override fun equals(other: Any?): Boolean = other is AnnotatedString && other.text == text
    override fun hashCode(): Int = text.hashCode()
}

/** A selection or cursor: [start] and [end] are UTF-16 offsets, start may be past end. */
data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}

fun TextRange(index: Int): TextRange = TextRange(index, index)
