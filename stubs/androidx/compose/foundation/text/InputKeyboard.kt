// Stand-in for foundation's keyboard actions (androidx.compose.foundation.text) as the text inputs use them.
package androidx.compose.foundation.text

class KeyboardActions(val onDone: (KeyboardActionScope.() -> Unit)? = null) {
    companion object {
        val Default = KeyboardActions()
    }
}
