// Alias shim: w1.ComposedModifierKt, the badge's name for materializing a modifier (= w1.a_2.c).
package w1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun materializeModifier(composer: Composer, modifier: Modifier) = a_2.c(composer, modifier)
