// Stand-in for Compose UI text's AnnotatedString and TextRange (androidx.compose.ui.text), as the text inputs and the
// text runs use them: a text with styled ranges (SpanStyle) and clickable ranges (LinkAnnotation), built with
// buildAnnotatedString, withStyle and withLink.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Keeps only span styles and links, while Compose's AnnotatedString also keeps paragraph styles
 * and other annotations.
 */
class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList(),
                      private val links: List<Range<LinkAnnotation>> = emptyList()) {
    /** [item] over the characters from [start] until [end]. */
    data class Range<out T>(val item: T, val start: Int, val end: Int)

    /** The links over any character from [start] until [end]. */
    fun getLinkAnnotations(start: Int, end: Int): List<Range<LinkAnnotation>> = links.filter { it.start < end && start < it.end }

    override fun toString(): String = text
    override fun equals(other: Any?): Boolean =
        other is AnnotatedString && other.text == text && other.spanStyles == spanStyles && other.links == links
    override fun hashCode(): Int = text.hashCode()

    class Builder {
        private val text = StringBuilder()
        private val spans = mutableListOf<Range<SpanStyle>>()
        private val links = mutableListOf<Range<LinkAnnotation>>()
        private val open = ArrayDeque<Pair<Any, Int>>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun pushStyle(style: SpanStyle): Int = open.size.also { open.addLast(style to text.length) }

        fun pushLink(link: LinkAnnotation): Int = open.size.also { open.addLast(link to text.length) }

        /** Ends the style or link pushed last at the end of the text so far. */
        fun pop() {
            val (item, start) = open.removeLast()
            if (item is SpanStyle) spans += Range(item, start, text.length) else links += Range(item as LinkAnnotation, start, text.length)
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), spans.toList(), links.toList())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    pushStyle(style)
    return try { block() } finally { pop() }
}

inline fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    pushLink(link)
    return try { block() } finally { pop() }
}

/** What a range of a text sets over the text's own style. */
data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
)

/** A range of a text that a tap reaches; a Clickable hands the tap to its listener. */
abstract class LinkAnnotation {
    /**
     * Has no styles, unlike Compose's LinkAnnotation, whose Clickable takes a tag, styles and a
     * listener.
     */
    abstract val linkInteractionListener: LinkInteractionListener?

    class Clickable(val tag: String, override val linkInteractionListener: LinkInteractionListener?) : LinkAnnotation()
}

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

/** A selection or cursor: [start] and [end] are UTF-16 offsets, start may be past end. */
data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}

/**
 * Neither constructor rejects a negative offset, which Compose's TextRange does.
 */
fun TextRange(index: Int): TextRange = TextRange(index, index)
