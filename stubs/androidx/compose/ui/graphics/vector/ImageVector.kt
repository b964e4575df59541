// Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector): a named vector icon (nothing is drawn).
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
