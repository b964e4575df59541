/*
 * Maps a font name to a Compose FontFamily anew on each call, with no caching. loadedFonts is
 * separate snapshot state that resolve neither reads nor writes.
 */
package app.fonts

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.text.font.FontFamily
import com.meltetro.mobile.ui.MainActivity
import com.meltetro.plugins.native_ui.ui.NativeUIFontResolver

/**
 * The app's fonts by name for the native screens (a node's `font_name`), resolved from the app's assets through
 * NativeUIFontResolver with the running activity's context; an empty or unknown name gives null (the default family).
 * [loadedFonts] is the state a screen reads so that it composes again when the registry's fonts change.
 */
object NativeFontRegistry {
    @JvmField
    val loadedFonts = mutableStateOf(emptyMap<String, FontFamily?>()) as SnapshotMutableState<Map<String, FontFamily?>>

    @JvmStatic
    fun resolve(name: String): FontFamily? {
        if (name.isEmpty()) return null
        // While MainActivity.instance is null there is no context, so every name resolves to null.
        val context = MainActivity.instance ?: return null
        return NativeUIFontResolver.INSTANCE.resolve(context, name)
    }
}
