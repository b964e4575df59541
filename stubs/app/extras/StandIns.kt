// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.extras

class PainterRequest(val painterState: androidx.compose.runtime.State<Any?>)
class ImageHolder(val request: PainterRequest)

object ImageExtras {
    fun getExtra(options: app.decode.ImageOptions, key: Any): Any? = options.extras[key]
    fun asImage(drawable: android.graphics.drawable.Drawable): Any = drawable
}
