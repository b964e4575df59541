// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.decode

import android.content.Context
import java.io.InputStream

/** What a decode asks for: its context, target size and scale, precision and extras. */
class ImageOptions(val context: Context, val size: Any?, val scale: Scale, val precision: app.size.SizePrecision, val extras: Map<Any, Any?> = emptyMap())
enum class Scale { FILL, FIT }
class OrientationPolicy(val mode: Int)
class ImageSource(private val source: app.io.RawSource) {
    fun source(): app.io.RawSource = source
}
class BitmapDecoder(val source: ImageSource, val options: ImageOptions, val orientationPolicy: OrientationPolicy)

object BitmapHelpers {
    @JvmField val paint = android.graphics.Paint()
}

class DecodeOutcome(val image: Any?, val isSampled: Boolean)

class ErrorTrackingSource(val delegate: app.io.RawSource) : app.io.RawSource {
    var exception: Throwable? = null
    /**
     * A failed read is stored and reported as end of stream (-1). Coil's exception-catching source
     * stores the exception and then rethrows it.
     */
    override fun read(): Int = try { delegate.read() } catch (e: java.io.IOException) { exception = e; -1 }
    override fun close() = delegate.close()
}

class ExifInfo(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField val NONE = ExifInfo(false, 0)
    }
}

class ExifInputStream(val stream: InputStream) : InputStream() {
    override fun read(): Int = stream.read()
}
