/*
 * Forwards each font name, with the captured Context, to resolveFontFamily and returns whatever it
 * resolves, unchanged.
 */
package app.theme

import android.content.Context
import com.meltetro.plugins.native_ui.NativeUIChromeInitKt

/** Lambdas over a Context; kind 4 resolves a font family name with the app's fonts. */
class FontNameResolver(private val kind: Int, private val context: Context) : Function1<String, Any?> {
    override fun invoke(name: String): Any? = NativeUIChromeInitKt.resolveFontFamily(context, name)
}
