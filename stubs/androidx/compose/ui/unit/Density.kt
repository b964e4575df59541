// Stand-in for Compose UI's Density (androidx.compose.ui.unit): pixels per dp, with the conversion the callers use.
package androidx.compose.ui.unit

/**
 * Has no fontScale, unlike Compose's Density.
 */
interface Density {
    val density: Float

    fun Float.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float): Density = object : Density {
    override val density = density
}
