// Alias shim: the splash image state's value type under an alias name (Compose's ImageBitmap, or none).
package d2

typealias ResumeInfo = androidx.compose.ui.graphics.ImageBitmap?
