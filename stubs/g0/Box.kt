// Alias shim: g0.BoxKt, the badge's name for Box's measure policy (= g0.s_2.d).
package g0

import androidx.compose.ui.Alignment

fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = s_2.d(alignment, propagateMinConstraints)
