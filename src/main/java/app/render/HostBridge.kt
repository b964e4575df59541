package app.render

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

/** What the top-level host shows: composable content in its compiled form, or nothing. */
class HostValue(@JvmField val content: ((Composer, Int) -> Unit)?)

/**
 * The content RenderTopLevelHost hosts. Nothing in the first commit sets it or calls that host, so it holds
 * nothing until something does.
 */
object HostBridge {
    @JvmField
    val hostState = mutableStateOf(HostValue(null))

    @JvmField
    val hostHandler = Handler(Looper.getMainLooper())

    @JvmField
    val hostKey = Any()
}
