// Stand-in for foundation's keyboard actions (androidx.compose.foundation.text) as the text inputs use them.
package androidx.compose.foundation.text

/**
 * Only onDone here; Compose also has onGo, onNext, onSearch and others.
 */
open class KeyboardActions(val onDone: (KeyboardActionScope.() -> Unit)? = null) {
    companion object {
        val Default = KeyboardActions()
    }
}

/** The keyboard a text field asks for: capitalization, keyboard type and IME action (their codes). */
open class KeyboardOptions(val capitalization: Int = 0, val keyboardType: Int = 0, val imeAction: Int = 0) {
    companion object {
        val Default = KeyboardOptions()
    }
}
