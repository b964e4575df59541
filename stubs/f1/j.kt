// Stand-in: R8's name for Material 3's ProvideContentColorTextStyle (d): the content composed with a colour and a
// text style given to it (SwitchLambda's library branch, case 0; no job runs it).
@file:Suppress("UNCHECKED_CAST")
package f1

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object j {
    @JvmStatic fun d(contentColor: Long, textStyle: TextStyle, content: Any?, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
