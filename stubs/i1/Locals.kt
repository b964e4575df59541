// Alias shim: R8's name for the Compose runtime's static ProvidableCompositionLocal as Java builds it from a
// default factory; a(value) is `provides`.
package i1

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

class d0_2(defaultFactory: Function0<Any?>) {
    @JvmField val local = staticCompositionLocalOf<Any?> { defaultFactory.invoke() }
    fun a(value: Any?): ProvidedValue<Any?> = local provides value
}
