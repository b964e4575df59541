// Alias shim: R8's name for Material 3's RadioButton (androidx.compose.material3), called in its compiled form with
// the default mask (bit 2 modifier, bit 3 enabled); forwards in one line.
package app.ui2

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose

object pa_2 {
    @JvmStatic fun a(selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors, composer: Composer,
                     changed: Int, mask: Int) =
        composer.compose { RadioButton(selected, onClick?.let { { it() } }, modifier ?: Modifier, mask and 8 != 0 || enabled, colors) }
}
