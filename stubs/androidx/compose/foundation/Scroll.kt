// Stand-in for Compose foundation's scroll state and scroll modifiers (androidx.compose.foundation): recorded only.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class ScrollState(initial: Int) {
    var value by mutableIntStateOf(initial)
        private set
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/**
 * The state is not recorded here, so its value stays at its initial one.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true) = record("verticalScroll", enabled)
