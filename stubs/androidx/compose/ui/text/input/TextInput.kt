// Stand-in for Compose UI's text-input values (androidx.compose.ui.text.input): TextFieldValue, the password
// transformation, as the text inputs use them.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The selection is kept as given, while Compose's TextFieldValue clamps it to the text's length.
 */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length)) {
    val annotatedString: AnnotatedString get() = AnnotatedString(text)
}

interface VisualTransformation {
    companion object {
        val None: VisualTransformation = object : VisualTransformation {}
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation
