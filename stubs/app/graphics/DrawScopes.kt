// Java-callable form of a Compose DrawScope call that Java cannot make in its compiled form (drawLine takes value
// classes, so it compiles under a mangled name, and its defaults only through a synthetic $default). It takes the
// colour and points as packed longs and calls the real API in one line.
package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * cap and mask are never read, so the line always takes drawLine's default cap, path effect,
 * alpha, colour filter and blend mode.
 */
object DrawScopes {
    /** scope.drawLine(color, start, end, strokeWidth) with cap, path effect, alpha, colour filter and blend mode at their defaults (mask 496). */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
}
