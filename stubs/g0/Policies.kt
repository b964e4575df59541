// Alias shim: R8's names for foundation's ColumnMeasurePolicy (a0_2) and RowMeasurePolicy (f2_2), and the box policy
// as a u2.s0_2, as z_2.a, d2_2.a and s_2.d return them: the recorded Column, Row and Box policies (nothing is measured).
package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.RecordedMeasurePolicy

class a0_2(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal) :
    RecordedMeasurePolicy("Column", listOf(arrangement, alignment))

class f2_2(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical) :
    RecordedMeasurePolicy("Row", listOf(arrangement, alignment))

class BoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) :
    RecordedMeasurePolicy("Box", listOfNotNull(alignment, "propagateMinConstraints".takeIf { propagateMinConstraints })), u2.s0_2 {
    override fun b(scope: u2.u0_2, measurables: List<*>, constraints: Long): u2.t0_2 = throw UnsupportedOperationException("nothing is measured")
}
