/*
 * Decorates a text field: it reads the query state and shows the placeholder in the
 * onSurfaceVariant colour while the query is empty.
 */
package renderlambdas

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.compose

/** The inline search field's decoration (kind 1): the placeholder while the query is empty, then the field itself. */
class SearchFieldDecoration(private val placeholder: String, private val kind: Int, private val query: State<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        // Reading query.value here makes the decoration recompose as the text changes, so the
        // placeholder disappears with the first character typed.
        if ((query.value as String).isEmpty()) Text(placeholder, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The inner field is composed whether or not the placeholder shows, so the field stays
        // editable while the query is empty.
        @Suppress("UNCHECKED_CAST")
        (innerTextField as Function2<Composer, Int, Any?>)(currentComposer, 0)
    }
}
