/*
 * Sends the press through NativeElementEvents.dispatchPress with the callback id and node id
 * captured when the row was built.
 */
package renderlambdas

import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementEvents

/** A tapped search result row (kind 3): its onPress callback goes to the PHP side with the row's node id. */
class SearchResultPress(private val onPress: Int, private val node: NativeUINode, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        NativeElementEvents.dispatchPress(onPress, node.id)
        return Unit
    }
}
