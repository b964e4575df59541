// Stand-in for Compose UI's ContentScale (androidx.compose.ui.layout): the named scales, recorded by name.
package androidx.compose.ui.layout

/**
 * Declares no computeScaleFactor, unlike Compose's ContentScale interface.
 */
interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
        val FillBounds: ContentScale = Named("FillBounds")
        val Inside: ContentScale = Named("Inside")
    }

    private class Named(val name: String) : ContentScale {
        override fun toString() = name
    }
}
