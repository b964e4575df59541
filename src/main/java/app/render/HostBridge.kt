/*
 * Shared state for the top-level host: hostState starts with an empty HostValue, hostHandler posts
 * to the main looper, and hostKey is an object equal only to itself.
 */
package app.render

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

/** What the top-level host shows: composable content in its compiled form, or nothing. */
class HostValue(@JvmField val content: ((Composer, Int) -> Unit)?)

/** The content RenderTopLevelHost hosts: MainActivity sets the native screen there and shows it through that host. */
object HostBridge {
    @JvmField
    val hostState = mutableStateOf(HostValue(null))

    @JvmField
    val hostHandler = Handler(Looper.getMainLooper())

    @JvmField
    val hostKey = Any()
}
