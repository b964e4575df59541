// Stand-in for Compose UI's ContentScale (androidx.compose.ui.layout): the named scales, printed by name.
package androidx.compose.ui.layout

class ContentScale private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val Inside = ContentScale("Inside")
    }
}
