// Stand-in for Compose UI's IntSize (androidx.compose.ui.unit): a size in whole pixels.
package androidx.compose.ui.unit

/**
 * A data class here; Compose's IntSize is a value class packing width and height into one Long.
 */
data class IntSize(val width: Int, val height: Int)
