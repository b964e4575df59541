/*
 * Dispatches on an integer kind to one of about thirty small actions, each of which casts the
 * shared payload to the type that branch needs and returns a result or Unit. Most branches are
 * one-line callbacks, such as invoking a node's callback, toggling a value, reading a state or
 * invalidating a node. Three branches do real work: kind 18 lists class-path roots as file-system
 * and path pairs, kind 20 sizes and builds a memory cache from the device's memory class, and kind
 * 21 decodes a bitmap. That decode runs a bounds pass, reads EXIF orientation, samples and scales,
 * then flips or rotates. No state is kept between calls beyond the two constructor fields.
 */
package app.coroutine

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.k0_2
import androidx.lifecycle.t0_2
import app.brush.BrushHolder
import app.cache.CacheStore
import app.channel.FailedResult
import app.channel.SignalChannel
import app.concurrent.CoroutineBuilders
import app.decode.BitmapDecoder
import app.decode.BitmapHelpers
import app.decode.DecodeOutcome
import app.decode.ErrorTrackingSource
import app.decode.ExifInfo
import app.decode.ExifInputStream
import app.draw.DrawNode
import app.exif.ExifReader
import app.extras.ImageExtras
import app.extras.ImageHolder
import app.geometry.GeoBounds
import app.geometry.PackedSize
import app.gesture.GestureResult
import app.gesture.GestureState
import app.io.PeekSource
import app.io.SourceInputStream
import app.ioutil.DecodeUtils
import app.loader.ContextHolder
import app.lru.LruStrongCache
import app.memory.MemoryCacheImpl
import app.memory.StrongCache
import app.metrics.PackedDimension
import app.metrics.ScreenDensity
import app.metrics.SizeProvider
import app.modifier.NodeUtils
import app.nocache.EmptyStrongCache
import app.pager.PagerController
import app.pager.PagerPosition
import app.painter.PainterInfo
import app.paths.PathFactory
import app.platform.PlatformHandle
import app.render.NativeUINode
import app.request.DecodeKeys
import app.request.SizeKeys
import app.size.SizePrecision
import app.size.SizeSpec
import app.storage.ClasspathFileSystem
import app.storage.ZipOpener
import app.support.NativeActionRunner
import androidx.compose.foundation.selection.ToggleableNode
import app.ui2.AnimatedNode
import app.ui2.DismissNode
import app.ui2.DrawerModel
import app.ui2.DrawerSizes
import app.ui2.FloatConsumer
import app.ui2.HolderNode
import app.ui2.ProgressNode
import app.viewmodel.ViewModelRef
import app.visual.AlphaSource
import app.widget.LayoutHolder
import app.widget.LayoutInfo
import app.widget.PathFilter
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import com.meltetro.plugins.native_ui.ui.NativeUiState
import java.io.File
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Runs one of several small actions, chosen by [kind], on [payload]. */
class ActionTask(@JvmField val kind: Int, @JvmField val payload: Any?) : Function0<Any?> {
    /**
     * Uses kind 10 with the runner as payload, so invoke later calls trigger on it and returns
     * true; the extra argument is not stored.
     */
    constructor(runner: NativeUiState, extra: ViewModelRef) : this(10, runner)

    /**
     * The payload is cast to a different type in each branch, so a kind paired with a payload of
     * the wrong type fails with ClassCastException. Any kind outside 0 to 28 falls to the final
     * branch, which expects an ImageHolder.
     */
    override fun invoke(): Any? {
        val p = payload
        return when (kind) {
            0 -> {
                // A null callback is skipped, but the branch still returns true.
                val task = (p as WindowState).callback
                task?.invoke()
                true
            }
            1 -> {
                val r = p as EffectNode
                // A null config clears the renderer as well, so the config and the renderer are
                // always replaced together.
                val value = NodeUtils.currentValueOf(r, ConfigLocal.KEY) as EffectConfig?
                r.config = value
                r.renderer = value?.let { EffectRenderer(it.context, it.density, it.colorValue, it.style) }
                Unit
            }
            2 -> {
                (p as FragmentActivity).reportFullyDrawn()
                null
            }
            3 -> {
                val rawgetter = p as t0_2
                k0_2.g(rawgetter)
            }
            4 -> {
                val rawf = p as ScreenDensity
                rawf.toPx(125)
            }
            5 -> {
                val rawc = p as SignalChannel
                // A FailedResult from the channel is mapped to null, so callers see either a
                // GestureResult or null.
                val value = rawc.tryTake()
                (if (value is FailedResult) null else value) as GestureResult?
            }
            6 -> {
                val snapshot = p as DrawNode
                NodeUtils.invalidate(snapshot)
                Unit
            }
            7 -> {
                val mod = p as AnimatedNode
                // Runs in the node's own scope and hands the node to a NodeTask created with kind
                // 8.
                CoroutineBuilders.launch(mod.nodeScope(), block = NodeTask(mod, null, 8))
                Unit
            }
            8 -> {
                val recv = p as ProgressNode
                val state = recv.holder?.getState()
                // Returns 0f when the holder or its state is missing, so the result is always a
                // Float.
                if (state == null) 0f else state.fraction()
            }
            9 -> {
                val rawm = p as DrawerModel
                // The density has to be stored on the model before this runs; otherwise the branch
                // throws with a message naming the model.
                val density = rawm.densityState.value as ScreenDensity?
                if (density != null) {
                    density.toPx(DrawerSizes.threshold)
                } else {
                    throw IllegalArgumentException("The density on DrawerState (" + rawm + ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?")
                }
            }
            10 -> {
                val runner = (p as NativeUiState)
                runner.trigger()
                true
            }
            11 -> {
                val node = p as DismissNode
                node.onDismiss.invoke()
                Unit
            }
            12 -> {
                val holder = p as HolderNode
                holder.content
            }
            13 -> {
                val am = p as FloatConsumer
                // onRequest runs only while the locked state holds false; a null onRequest is
                // skipped.
                if (!(am.locked.value as Boolean)) am.onRequest?.invoke()
                Unit
            }
            14 -> {
                val cc = p as LayoutHolder
                cc.layoutState.value as LayoutInfo?
            }
            15 -> {
                val node = p as NativeUINode
                val callbackId = node.onPress
                // A callback id of 0 sends no press event.
                if (callbackId != 0) {
                    NativeElementBridge.sendPressEvent(callbackId, node.id)
                }
                Unit
            }
            16 -> p
            17 -> {
                val opacity = p as AlphaSource
                // Yields full opacity only once progress reaches 1f; any lower progress gives
                // 0.3f.
                if (opacity.progress() >= 1f) 1f else 0.3f
            }
            18 -> {
                val rc = p as ClasspathFileSystem
                val classLoader = rc.classLoader
                val loaderLoader = rc.systemFileSystem
                // Directory roots on the class path.
                val urls = classLoader.getResources("")
                val list = Collections.list(urls)
                val firstList: ArrayList<Pair<*, *>> = ArrayList()
                val urass = list
                val firstUrlsSz = urass.size
                var i = 0

                while (i < firstUrlsSz) {
                    val _urlEntry = urass[i]
                    val urel = _urlEntry as URL
                    val sameBands = urel.protocol
                    // Only file URLs become entries; URLs with any other protocol give null and
                    // are dropped.
                    val gis = if (sameBands != "file") {
                        null
                    } else {
                        val unVal = urel.toURI()
                        val locationStr = File(unVal).toString()
                        val bbb = PathFactory.fromString(locationStr)
                        Pair(loaderLoader, bbb)
                    }
                    if (gis != null) {
                        firstList.add(gis)
                    }
                    i++
                }
                // Jar roots, found through their manifests.
                val manifestUrlsObj = classLoader.getResources("META-INF/MANIFEST.MF")

                val manifestUrass = Collections.list(manifestUrlsObj)
                val secondList: ArrayList<Pair<*, *>> = ArrayList()

                val urlsSize = manifestUrass.size

                var i2 = 0

                while (i2 < urlsSize) {
                    val url = manifestUrass[i2]
                    val entryIt = url as URL
                    val e = entryIt.toString()
                    // Finds the separator between the jar location and the entry inside it. For
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the index lands on "!", and the
                    // substring from 4 drops "jar:" to leave "file:/a/b.jar".
                    val bla = if (e.startsWith("jar:file:", false)) e.indexOf("!", 6) else -1
                    val gih = if (bla != -1) {
                        val jarRoot = e.substring(4, bla)
                        val uraId = URI.create(jarRoot)
                        val unstr = File(uraId).toString()
                        val scn = PathFactory.fromString(unstr)
                        // Each jar is opened as a zip file system over the system file system and
                        // paired with the fixed ROOT path.
                        val oobb = ZipOpener.open(scn, loaderLoader, PathFilter(24))

                        Pair(oobb, ClasspathFileSystem.ROOT)
                    } else {
                        null
                    }
                    if (gih != null) {
                        secondList.add(gih)
                    }
                    i2++
                }
                // Directory roots come first, followed by jar roots.
                firstList + secondList
            }
            19 -> {
                val artb = p as Pair<*, *>
                NativeActionRunner.fromPair(artb)
            }
            20 -> {
                val nb2 = p as ContextHolder
                val nbContext = nb2.context as Context
                // Low-RAM devices use 15 percent of the memory class and other devices 20 percent;
                // 20 percent is also used if the service lookup throws.
                val memBufferPercent = try {
                    val am = nbContext.getSystemService(ActivityManager::class.java)!!
                    if (am.isLowRamDevice) 0.15 else 0.2
                } catch (ignored: Exception) {
                    0.2
                }
                require(memBufferPercent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                val exceptionFactory = CacheStore(3)

                val memCacheSize = (
                        try {
                            val am = nbContext.getSystemService(ActivityManager::class.java)!!
                            val isLarge = (nbContext.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                            // Apps flagged for a large heap use largeMemoryClass; the value is in
                            // megabytes, and 256 is used if the lookup throws.
                            if (isLarge) am.largeMemoryClass else am.memoryClass
                        } catch (ignored: Exception) {
                            256
                        }
                        ).let { (memBufferPercent * (it * 1048576L)).toLong() }
                // A size of zero or less gets a cache that holds nothing instead of an LRU cache.
                val memCache: StrongCache = if (memCacheSize > 0) {
                    LruStrongCache(memCacheSize, exceptionFactory)
                } else {
                    EmptyStrongCache(exceptionFactory)
                }
                MemoryCacheImpl(memCache, exceptionFactory)
            }
            21 -> {
                val rb = p as BitmapDecoder
                val options = BitmapFactory.Options()
                val rs = rb.options

                val rawSource = rb.source.source()
                // The wrapper records read failures. Its exception field is checked after each
                // decoder call, so a failed read is rethrown instead of being reported as a bad
                // image.
                val _source = ErrorTrackingSource(rawSource)

                val source = DecodeUtils.buffer(_source)
                options.inJustDecodeBounds = true
                // The bounds pass reads through a peeking source, so the bytes it consumes stay
                // available for the full decode that follows.
                val bounds = DecodeUtils.buffer(PeekSource(source))

                BitmapFactory.decodeStream(SourceInputStream(bounds), null, options)
                val rsd = _source

                val exRsd = rsd.exception

                if (exRsd != null) {
                    throw exRsd
                }
                options.inJustDecodeBounds = false

                val ref = BitmapHelpers.paint
                val sampler = options.outMimeType
                // In mode 0, EXIF is read only for JPEG, WebP, HEIC and HEIF mime types; every
                // other mode reads it regardless of type.
                val returnInexact = when (rb.orientationPolicy.mode) {
                    0 -> { sampler != null && (sampler.equals("image/jpeg") || sampler.equals("image/webp") || sampler.equals("image/heic") || sampler.equals("image/heif")) }
                    else -> { true }
                }
                val oo = options
                val rk = if (returnInexact) {
                    val rjk = ExifReader.verbose
                    // EXIF is also read through a peek, which leaves the main source at the start
                    // of the image.
                    val rep = DecodeUtils.buffer(PeekSource(source))
                    val sampl = SourceInputStream(rep)
                    val ip = ExifInputStream(sampl)

                    ExifReader(ip)
                    .let { eq2 ->
                        val orientation = eq2.getAttribute("Orientation")
                        val parsedOrientation = if (orientation != null) {
                            // A malformed Orientation value falls back to 1, which means no flip
                            // and no rotation.
                            try {
                                orientation.intValue(eq2.byteOrder)
                            } catch (ignored: NumberFormatException) {
                                1
                            }
                        } else {
                            1 /* ExifInterface.ORIENTATION_NORMAL */
                        }
                        // Orientations that mirror the image set the flip flag, and the rotation
                        // below completes the transform. For example, 4 is a flip plus 180
                        // degrees, and 5 is a flip plus 270 degrees.
                        val flipH = parsedOrientation == 2 /* ExifInterface.ORIENTATION_FLIP_HORIZONTAL */
                                || parsedOrientation == 7 /* ExifInterface.ORIENTATION_TRANSVERSE */
                                || parsedOrientation == 4 /* ExifInterface.ORIENTATION_FLIP_VERTICAL */
                                || parsedOrientation == 5 /* ExifInterface.ORIENTATION_TRANSPOSE */

                        val exifRotation = r0@{
                            when (parsedOrientation) {
                                3 /* ExifInterface.ORIENTATION_ROTATE_180 */ -> 180
                                4 /* ExifInterface.ORIENTATION_FLIP_VERTICAL */ -> 180
                                6 /* ExifInterface.ORIENTATION_ROTATE_90 */ -> 90
                                7 /* ExifInterface.ORIENTATION_TRANSVERSE */ -> 90
                                8 /* ExifInterface.ORIENTATION_ROTATE_270 */ -> 270
                                5 /* ExifInterface.ORIENTATION_TRANSPOSE */ -> 270
                                else -> 0
                            }
                        }

                        val r = ExifInfo(flipH, exifRotation())
                        r
                    }
                } else {
                    ExifInfo.NONE
                }
                val rb2 = rk.rotationDegrees
                val rf = rk.isFlipped

                val roThrow = rsd.exception
                if (roThrow != null) {
                    throw roThrow
                }
                oo.inMutable = false

                val ka = DecodeKeys.COLOR_SPACE

                val ke = ImageExtras.getExtra(rs, ka) as ColorSpace?

                val sw = rs.context
                if (ke != null) {
                    val f = ImageExtras.getExtra(rs, ka) as ColorSpace?
                    oo.inPreferredColorSpace = f
                }

                val haha = ImageExtras.getExtra(rs, DecodeKeys.PREMULTIPLIED) as Boolean
                oo.inPremultiplied = haha
                var gh = ImageExtras.getExtra(rs, DecodeKeys.BITMAP_CONFIG) as Bitmap.Config?
                val _rfbb = (rf || rb2 > 0) && (gh == null || gh == Bitmap.Config.HARDWARE)
                gh = if (_rfbb) Bitmap.Config.ARGB_8888 else gh

                val rqcb = ImageExtras.getExtra(rs, DecodeKeys.ALLOW_RGB565) as Boolean
                // Drops to RGB_565 only when the request allows it, the config is ARGB_8888 and
                // the source is JPEG, which has no alpha channel.
                val rpaol = if (rqcb && gh == Bitmap.Config.ARGB_8888 && oo.outMimeType == "image/jpeg") {
                    Bitmap.Config.RGB_565
                } else {
                    gh
                }
                val outCfg = oo.outConfig
                // Keeps RGBA_F16 when the bounds pass reported it, unless HARDWARE was chosen.
                oo.inPreferredConfig = if (outCfg == Bitmap.Config.RGBA_F16 && rpaol != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    rpaol
                }

                val dstInfo = options.outWidth
                val destHeightInfo = options.outHeight
                // If the bounds pass found no usable size, the image is decoded at full size with
                // no scaling.
                if (dstInfo > 0 && destHeightInfo > 0) {
                    // Width and height are swapped for 90 and 270 degree rotations, so the target
                    // is matched against the image as it will be shown.
                    val srcWidth = if (rb2 == 90 || rb2 == 270) destHeightInfo else dstInfo
                    val srcHeight = if (rb2 == 90 || rb2 == 270) dstInfo else destHeightInfo

                    val a2 = rs.size
                    val targetDestSize = rs.scale

                    // Target width and height, packed into the high and low 32 bits.
                    val dstSize = DecodeUtils.computeDstSize(srcWidth, srcHeight, a2, targetDestSize, ImageExtras.getExtra(rs, SizeKeys.MAX_SIZE) as SizeSpec)

                    val width = (dstSize shr 32).toInt()
                    val xx = (dstSize and 0xFFFFFFFFL).toInt()

                    // Each axis gets the power of two at or below its source-to-target ratio. For
                    // example, 4000 by 3000 pixels toward 1500 by 1125 gives 4000 / 1500 = 2 and
                    // 3000 / 1125 = 2, so both axes give 2.
                    val l1 = Integer.highestOneBit(srcWidth / width)
                    val k1 = Integer.highestOneBit(srcHeight / xx)
                    // Ordinal 0 takes the smaller sample size and the larger scale below, while
                    // ordinal 1 takes the opposite. Any other ordinal throws.
                    val newSampleSize = when (targetDestSize.ordinal) {
                        0 -> { min(l1, k1) }
                        1 -> { max(l1, k1) }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A ratio below 1 gives highestOneBit of 0, which is clamped to a sample size
                    // of 1.
                    val rt = if (newSampleSize >= 1) newSampleSize else 1

                    options.inSampleSize = rt
                    val s = rt.toDouble()

                    // This is the scale still needed after sampling. Continuing the example, a
                    // sample of 2 leaves 2000 pixels, and 1500 / 2000 = 0.75.
                    val scaleWdith = width / (srcWidth / s)
                    val absHeight = xx / (srcHeight / s)
                    val nnnn = when (targetDestSize.ordinal) {
                        0 -> { max(scaleWdith, absHeight) }
                        1 -> { min(scaleWdith, absHeight) }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val doubleScale = nnnn

                    // INEXACT requests never enlarge, so any scale above 1.0 is capped at 1.0.
                    val doubleScale2 = if (rs.precision == SizePrecision.INEXACT && doubleScale > 1.0) 1.0 else doubleScale
                    val geeo = doubleScale2 == 1.0
                    options.inScaled = !geeo
                    if (!geeo) {
                        if (doubleScale2 > 1.0) {
                            // The decoder scales by inTargetDensity divided by inDensity.
                            // Anchoring one side at Int.MAX_VALUE keeps the ratio precise without
                            // overflow; with a scale of 0.75, the target density is
                            // round(Int.MAX_VALUE × 0.75).
                            oo.inDensity = (Int.MAX_VALUE / doubleScale2).roundToInt()
                            oo.inTargetDensity = Int.MAX_VALUE
                        } else {
                            oo.inDensity = Int.MAX_VALUE
                            oo.inTargetDensity = (Int.MAX_VALUE * doubleScale2).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                val decodeOpt = oo
                val _decodeHndl = try {
                    val anotherSource = SourceInputStream(source)
                    BitmapFactory.decodeStream(anotherSource, null, decodeOpt)
                } catch (t: Throwable) {
                    // On failure, the source is closed with the original throwable attached, and
                    // that throwable is then rethrown.
                    try {
                        throw t
                    } finally {
                        DecodeUtils.closeFinally(source, t)
                    }
                }

                source.close()

                // Catches read errors that happened during the full decode, which the decoder may
                // hide by returning null or a partial image.
                val dkjyte = _source.exception

                if (dkjyte != null) {
                    throw dkjyte
                }

                var outBitMap = _decodeHndl
                val decoded = outBitMap
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }

                val resources = sw.resources
                // Tags the bitmap with the display's density so that drawing it does not rescale
                // it again.
                decoded.density = resources.displayMetrics.densityDpi

                if (rf || rb2 > 0) {
                    // The flip is applied before the rotation, and both turn about the bitmap's
                    // center.
                    val matrix = Matrix()
                    val centerX = decoded.width / 2f
                    val centerY = decoded.height / 2f
                    if (rf) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (rb2 > 0) {
                        matrix.postRotate(rb2.toFloat(), centerX, centerY)
                    }
                    val mappedBounds = RectF(0f, 0f, decoded.width.toFloat(), decoded.height.toFloat())
                    matrix.mapRect(mappedBounds)
                    // Rotating about the center can move the bounds off the origin. For example, a
                    // 400 by 300 bitmap turned 90 degrees maps to x from 50 to 350 and y from -50
                    // to 350, so it is shifted by (-50, 50) to start at 0.
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }

                    // A 90 or 270 degree rotation swaps the output's width and height; a decoded
                    // bitmap with a null config falls back to ARGB_8888.
                    val outputBitmap: Bitmap = when (rb2) {
                        90, 270 -> {
                            Bitmap.createBitmap(decoded.height, decoded.width, decoded.config ?: Bitmap.Config.ARGB_8888)
                        }
                        else -> {
                            Bitmap.createBitmap(decoded.width, decoded.height, decoded.config ?: Bitmap.Config.ARGB_8888)
                        }
                    }
                    val uca = outputBitmap

                    val cNode = Canvas(uca)

                    cNode.drawBitmap(decoded, matrix, ref)
                    // Once it has been drawn into the new bitmap, the decoded original is no
                    // longer referenced and is recycled.
                    decoded.recycle()
                    outBitMap = uca
                }
                val noo = outBitMap
                val ootyo = BitmapDrawable(sw.resources, noo)
                val kkeey = ImageExtras.asImage(ootyo)
                // The outcome is flagged when sampling or density scaling changed the size from
                // the source.
                val fkey = (oo.inSampleSize > 1 || oo.inScaled)
                DecodeOutcome(kkeey, fkey)
            }
            22 -> p as GeoBounds?
            23 -> {
                val drawerstate = p as ToggleableNode

                // Passes the negated current value to the change callback; the node's value itself
                // is not set here.
                drawerstate.onValueChange(!(drawerstate.value))
                Unit
            }
            24 -> {
                p as PlatformHandle?
            }
            25 -> {
                val controller = p as PagerController

                controller.currentValue()
            }
            26 -> {
                val upenDevice = p as GestureState
                // Wraps the gesture state in a position with an offset of 0f.
                PagerPosition(upenDevice, 0f)
            }
            27 -> {
                val provider = p as SizeProvider
                val gtStck = provider.packedSize()

                PackedDimension(gtStck)
            }
            28 -> {
                val brushHolder = p as BrushHolder
                val intrA = brushHolder.sizeState
                // A shader is built only when the packed size differs from that constant and is
                // not empty; otherwise the branch returns null.
                if ((intrA.value as PackedSize).packedValue != 9205357640488583168L && !(PackedSize.isEmpty((intrA.value as PackedSize).packedValue))) {
                    brushHolder.brush.createShader((intrA.value as PackedSize).packedValue)
                } else {
                    null
                }
            }
            else -> {
                // Every kind without its own branch ends here and reads the painter state from the
                // holder's request.
                val holder = p as ImageHolder
                holder.request.painterState.value as PainterInfo?
            }
        }
    }
}
