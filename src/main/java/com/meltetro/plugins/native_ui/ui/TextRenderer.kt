/*
 * Builds one AnnotatedString from a text node and its nested run children, and draws it with a
 * single Text. A RunCtx carries the styling down the tree. Inherit overlays a run's non-zero props
 * on its parent's context, spanStyle turns a context into a SpanStyle, and transform applies the
 * case rule to each run's own text. The node's context styles the Text directly, and each run's
 * context is pushed as a nested span, so inner runs override only what they set.
 */
package com.meltetro.plugins.native_ui.ui

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Text element: the `text` prop followed by the node's child runs (each a node with its own `text` and runs), as one
 * text. The node and each run may set `font_size` (sp), `font_weight` (100–900), `font_family` (1 sans-serif,
 * 2 serif, 3 monospace), `font_name` (an app font, before `font_family`), `color`, `dark_color` (in the dark theme),
 * `italic`, `letter_spacing` (em) and `text_transform` (1 upper case, 2 lower case, 3 capitalized words); a value
 * that is missing or 0 is taken from the enclosing run, the node's from [RunCtx.Root]. A run with an `on_press`
 * sends its own press, which the runs inside it share. The node also takes `text_align` (0 start, 1 center, 2 end)
 * and `max_lines` (0 for no limit).
 */
object TextRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        // Colors are chosen from this while the string is built, so a switch of the system theme
        // recomposes and rebuilds the whole text.
        val dark = isSystemInDarkTheme()
        val context = LocalContext.current
        // The node's own press is handled around it like any node's, so its runs inherit none.
        val ctx = RunCtx.Root.inherit(node, press = 0)
        // A value of 0 or below means no limit and becomes Int.MAX_VALUE below.
        val maxLines = props.getInt("max_lines", 0)
        // The root style goes into the Text parameters rather than into a span around the whole
        // string.
        val style = ctx.spanStyle(dark, context)
        Text(
            text = buildAnnotatedString {
                append(ctx.transform(props.getString("text", "")))
                appendRuns(node, ctx, dark, context)
            },
            modifier = modifier,
            color = style.color,
            fontSize = style.fontSize,
            fontStyle = style.fontStyle,
            fontWeight = style.fontWeight,
            fontFamily = style.fontFamily,
            letterSpacing = style.letterSpacing,
            textAlign = when (props.getInt("text_align", 0)) {
                1 -> TextAlign.Center
                2 -> TextAlign.End
                else -> null
            },
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }

    /** Appends the runs of [parent], each styled by its context within [ctx], a pressable one as a link. */
    private fun AnnotatedString.Builder.appendRuns(parent: NativeUINode, ctx: RunCtx, dark: Boolean, context: Context) {
        for (run in parent.children) {
            // Each run inherits the current context, so a run without font_size inside one set to
            // 20 sp also renders at 20 sp.
            val runCtx = ctx.inherit(run)
            // withStyle closes the span only after the nested runs are appended, so the style
            // covers this run's text and all of its descendants.
            withStyle(runCtx.spanStyle(dark, context)) {
                val text = runCtx.transform(run.props.getString("text", ""))
                if (runCtx.pressCallbackId != 0) {
                    // The link tag carries the node id of the run that owns the press, so nested
                    // runs that share the press also share the tag.
                    withLink(LinkAnnotation.Clickable("press:${runCtx.pressNodeId}") {
                        NativeElementBridge.sendPressEvent(runCtx.pressCallbackId, runCtx.pressNodeId)
                    }) { append(text) }
                } else {
                    append(text)
                }
                appendRuns(run, runCtx, dark, context)
            }
        }
    }

    /** This context with what [run] sets; its [press], when it has one, replaces the enclosing one. */
    private fun RunCtx.inherit(run: NativeUINode, press: Int = run.onPress): RunCtx {
        val p = run.props
        // Zero or empty props keep the enclosing value, so a run can't reset a color to 0 or a
        // weight back to the default. Italic instead uses the enclosing value as its default, so a
        // run can turn it off with false.
        return copy(
            fontSize = p.getFloat("font_size", 0f).takeIf { it > 0f } ?: fontSize,
            fontWeightInt = p.getInt("font_weight", 0).takeIf { it > 0 } ?: fontWeightInt,
            fontFamilyInt = p.getInt("font_family", 0).takeIf { it > 0 } ?: fontFamilyInt,
            fontName = p.getString("font_name", "").ifEmpty { fontName },
            colorArgb = p.getColor(0, "color").takeIf { it != 0 } ?: colorArgb,
            darkColorArgb = p.getColor(0, "dark_color").takeIf { it != 0 } ?: darkColorArgb,
            italic = p.getBoolean("italic", italic),
            letterSpacingEm = p.getFloat("letter_spacing", 0f).takeIf { it != 0f } ?: letterSpacingEm,
            textTransform = p.getInt("text_transform", 0).takeIf { it > 0 } ?: textTransform,
            pressCallbackId = if (press != 0) press else pressCallbackId,
            pressNodeId = if (press != 0) run.id else pressNodeId,
        )
    }

    /**
     * In the dark theme a non-zero dark_color wins; otherwise color is used. The app font named by
     * font_name is tried first, and the font_family number only when the name is empty or doesn't
     * resolve.
     */
    private fun RunCtx.spanStyle(dark: Boolean, context: Context) = SpanStyle(
        color = Color(if (dark && darkColorArgb != 0) darkColorArgb else colorArgb),
        fontSize = fontSize.sp,
        fontWeight = if (fontWeightInt > 0) FontWeight(fontWeightInt) else null,
        fontStyle = if (italic) FontStyle.Italic else null,
        fontFamily = (if (fontName.isNotEmpty()) NativeUIFontResolver.INSTANCE.resolve(context, fontName) else null)
            ?: when (fontFamilyInt) {
                1 -> FontFamily.SansSerif
                2 -> FontFamily.Serif
                3 -> FontFamily.Monospace
                else -> null
            },
        letterSpacing = if (letterSpacingEm != 0f) letterSpacingEm.em else TextUnit.Unspecified,
    )

    private fun RunCtx.transform(text: String): String = when (textTransform) {
        1 -> text.uppercase()
        2 -> text.lowercase()
        // Splits on single spaces and keeps them, so "hello  world" becomes "Hello  World"; only
        // each word's first character changes, so "mIXED" becomes "MIXED".
        3 -> text.split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
        else -> text
    }
}
