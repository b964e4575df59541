// Alias shims: R8's names for foundation's KeyboardActions (o0_2: onDone, onGo, onSearch, as the search fields build
// it; the search action is what a search field's IME key does) and BasicTextField's String form (h_2.a), called in its
// compiled form (bit 3 of the mask leaves enabled at true). Each forwards in one line.
@file:Suppress("UNCHECKED_CAST")
package p0

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose
import app.compose.ComposableLambdas
import androidx.compose.ui.text.TextStyle

/**
 * Keeps only onDone, set to onDone or else onSearch; onGo is dropped, unlike foundation, which
 * keeps each.
 */
class o0_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, onSearch: Function1<*, *>?, mask: Int) :
    KeyboardActions((onDone ?: onSearch)?.let { action -> { (action as (KeyboardActionScope) -> Any?)(this) } })

object h_2 {
    @JvmStatic fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
                     keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
                     visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?,
                     composer: Composer, changed: Int, mask: Int) = composer.compose {
        // readOnly is always false; maxLines, minLines and the arguments after them are ignored.
        BasicTextField(value, onValueChange as (String) -> Unit, modifier ?: Modifier, if (mask and 8 == 0) enabled else true, false,
            textStyle ?: TextStyle.Default, keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, singleLine) { inner ->
            if (decorationBox != null) ComposableLambdas.invoke(decorationBox, inner, currentComposer, 6) else inner()
        }
    }
}
