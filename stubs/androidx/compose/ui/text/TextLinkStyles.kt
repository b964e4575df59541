// Stand-in for Compose UI text's TextLinkStyles (a link's styles by interaction state), as the TextLinkStyles saver in
// CaseHandler's library branch restores it.
package androidx.compose.ui.text

class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
)
