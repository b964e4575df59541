// Alias shim: R8's name for Compose UI's Modifier.nestedScroll(connection, dispatcher); forwards in one line.
package p2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll

object f_2 {
    @JvmStatic fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?) = modifier.nestedScroll(connection, dispatcher)
}
