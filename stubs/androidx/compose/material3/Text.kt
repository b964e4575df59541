// Stand-in for Material 3's Text (androidx.compose.material3): one recorded Text node with the values given, of a plain
// or an annotated text.
package androidx.compose.material3

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * style defaults to null here, so nothing comes from LocalTextStyle, which Material 3's Text takes
 * as its default style.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null,
) = Text(AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)

/**
 * Text in the compiled form Java calls (autoSize and onTextLayout are not recorded here); autoSize has no default so
 * that Kotlin calls keep to the function above.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize?,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, style)

/** Text of styled ranges: its text, and its styled ranges and links as the `spans` and `links` flags. */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null,
) = currentComposer.recordNode("Text", {
    set(text.text) { this.text = it }
    flag("spans", text.spanStyles.takeIf { it.isNotEmpty() })
    flag("links", text.getLinkAnnotations(0, text.text.length).takeIf { it.isNotEmpty() })
    set(modifier) { this.modifier = it }
    // With both colours unspecified this records none; Material 3's Text then falls back to
    // LocalContentColor.
    flag("color", color.takeIf { it != Color.Unspecified } ?: style?.color?.takeIf { it != Color.Unspecified })
    flag("fontSize", fontSize.takeIf { !it.isUnspecified } ?: style?.fontSize?.takeIf { !it.isUnspecified })
    // fontStyle, letterSpacing, textDecoration, textAlign and lineHeight ignore style here, while
    // Material 3's Text merges every one of them with style.
    flag("fontStyle", fontStyle)
    flag("fontWeight", fontWeight ?: style?.fontWeight)
    flag("fontFamily", fontFamily ?: style?.fontFamily)
    flag("letterSpacing", letterSpacing.takeIf { !it.isUnspecified })
    flag("textDecoration", textDecoration)
    flag("textAlign", textAlign)
    flag("lineHeight", lineHeight.takeIf { !it.isUnspecified })
    flag("overflow", overflow.takeIf { it != TextOverflow.Clip })
    flag("softWrap", softWrap.takeIf { !it })
    flag("maxLines", maxLines.takeIf { it != Int.MAX_VALUE })
    flag("minLines", minLines.takeIf { it != 1 })
})
