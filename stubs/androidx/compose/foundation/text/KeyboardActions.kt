// Stand-in for foundation's keyboard actions (androidx.compose.foundation.text).
package androidx.compose.foundation.text

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: Int)
}
