// Stand-in for animation-core's Transition (androidx.compose.animation.core): a transition between states of S, as
// AnimatedVisibility's content layout (SwitchLambda's library case 6) holds one; nothing here runs it.
package androidx.compose.animation.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class Transition<S>(initialState: S, val label: String? = null) {
    var currentState: S by mutableStateOf(initialState)
        internal set
    var targetState: S by mutableStateOf(initialState)
        internal set
}
