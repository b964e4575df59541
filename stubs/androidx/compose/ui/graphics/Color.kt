// Stand-in for Compose UI's Color (androidx.compose.ui.graphics): an sRGB colour packed as the real one packs it,
// the ARGB int in the high 32 bits.
package androidx.compose.ui.graphics

import androidx.compose.ui.record

@JvmInline
value class Color(val value: ULong) {
    private val argb: Int get() = (value shr 32).toInt()
    val alpha: Float get() = ((argb ushr 24) and 0xff) / 255f
    val red: Float get() = ((argb ushr 16) and 0xff) / 255f
    val green: Float get() = ((argb ushr 8) and 0xff) / 255f
    val blue: Float get() = (argb and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        Color(red, green, blue, alpha)

    /**
     * Prints Unspecified or #AARRGGBB; Compose's Color prints its four float components and its
     * colour space name.
     */
    override fun toString(): String = if (this == Unspecified) "Unspecified" else "#%08X".format(argb)

    // Java callers read the constants through these getters as packed longs.
    companion object {
        @get:JvmName("getBlack") val Black = Color(0xFF000000)
        @get:JvmName("getWhite") val White = Color(0xFFFFFFFF)
        @get:JvmName("getGray") val Gray = Color(0xFF888888)
        @get:JvmName("getRed") val Red = Color(0xFFFF0000)
        @get:JvmName("getTransparent") val Transparent = Color(0x00000000)
        @get:JvmName("getUnspecified") val Unspecified = Color(0x10UL)
    }
}

fun Color(color: Int): Color = Color(color.toULong() shl 32)
fun Color(color: Long): Color = Color(color.toInt())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun channel(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color((channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue))
}

fun Color.toArgb(): Int = (value shr 32).toInt()

interface Shape

abstract class Brush

class SolidColor(val value: Color) : Brush() {
    override fun toString() = "SolidColor($value)"
}

class LinearGradient(val colors: List<Color>, val stops: List<Float>?, val start: Long, val end: Long) : Brush() {
    override fun toString() = "LinearGradient($colors)"
}

/** What a graphicsLayer block sets; the stand-in runs the block once and records the values that differ from these. */
class GraphicsLayerScope {
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var rotationZ = 0f
    var shape: Shape = RectangleShape
    var clip = false
    var renderEffect: Any? = null
    /**
     * Fixed at 1 here; in Compose it is the screen density, so pixel values computed in a
     * graphicsLayer block equal their dp values only in this stub.
     */
    val density = 1f

    internal fun recorded(): List<String> = listOfNotNull(
        "alpha=$alpha".takeIf { alpha != 1f }, "scaleX=$scaleX".takeIf { scaleX != 1f }, "scaleY=$scaleY".takeIf { scaleY != 1f },
        "translationX=$translationX".takeIf { translationX != 0f }, "translationY=$translationY".takeIf { translationY != 0f },
        "rotationZ=$rotationZ".takeIf { rotationZ != 0f }, "clip".takeIf { clip }, renderEffect?.let { "renderEffect=$it" },
    )
}

fun androidx.compose.ui.Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit) =
    record("graphicsLayer", *GraphicsLayerScope().apply(block).recorded().toTypedArray())

class BlurEffect(val radiusX: Float, val radiusY: Float) {
    override fun toString() = "Blur($radiusX,$radiusY)"
}
