// Stand-in for Compose foundation's BoxWithConstraints (androidx.compose.foundation.layout): one recorded node;
// nothing is measured here, so the constraints are unbounded.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.RecordedMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val maxHeight: Dp
    val maxWidth: Dp
}

class BoxWithConstraintsScopeImpl(@get:JvmName("getConstraints") override val constraints: Constraints) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    /**
     * Unlike Compose, pixels become Dp one to one, with no density.
     */
    override val maxHeight: Dp get() = if (constraints.hasBoundedHeight) Dp(constraints.maxHeight.toFloat()) else Dp.Infinity
    override val maxWidth: Dp get() = if (constraints.hasBoundedWidth) Dp(constraints.maxWidth.toFloat()) else Dp.Infinity
}

@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
                       content: @Composable BoxWithConstraintsScope.() -> Unit) =
    Layout(modifier, RecordedMeasurePolicy("BoxWithConstraints", listOf(contentAlignment))) {
        BoxWithConstraintsScopeImpl(Constraints()).content()
    }
