// Stand-in for Material 3's navigation drawers, drawer sheets and icons (androidx.compose.material3): one
// recorded node each. A modal drawer records whether it is open, and while open a scrim whose tap closes it.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import kotlinx.coroutines.launch

@RequiresOptIn
annotation class ExperimentalMaterial3Api

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue) {
    var currentValue by mutableStateOf(initialValue)
        private set
    val isOpen: Boolean get() = currentValue == DrawerValue.Open

    /**
     * The value switches at once here, while Material 3's open and close animate and suspend until
     * they finish.
     */
    suspend fun open() { currentValue = DrawerValue.Open }
    suspend fun close() { currentValue = DrawerValue.Closed }
}

/**
 * This uses remember, so the state is lost on a configuration change; Material 3 uses
 * rememberSaveable.
 */
@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

@Composable
fun ModalNavigationDrawer(drawerContent: @Composable () -> Unit, modifier: Modifier = Modifier,
                          drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed), content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    currentComposer.recordNode("ModalNavigationDrawer", { set(modifier) { this.modifier = it }; flag("open", drawerState.isOpen) }) {
        content()
        if (drawerState.isOpen) {
            currentComposer.recordNode("Scrim", { callback("onClick", { scope.launch { drawerState.close() } }) })
        }
        drawerContent()
    }
}

@Composable
fun DismissibleNavigationDrawer(drawerContent: @Composable () -> Unit, modifier: Modifier = Modifier,
                                drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed), content: @Composable () -> Unit) =
    currentComposer.recordNode("DismissibleNavigationDrawer", { set(modifier) { this.modifier = it }; flag("open", drawerState.isOpen) }) {
        drawerContent()
        content()
    }

@Composable
fun ModalDrawerSheet(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    currentComposer.recordNode("ModalDrawerSheet", { set(modifier) { this.modifier = it } }) { ColumnScopeInstance.content() }

@Composable
fun DismissibleDrawerSheet(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    currentComposer.recordNode("DismissibleDrawerSheet", { set(modifier) { this.modifier = it } }) { ColumnScopeInstance.content() }

/**
 * The tint is ignored here, while Material 3 draws the icon in it, by default the content colour.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    currentComposer.recordNode("Icon", {
        set(modifier) { this.modifier = it }; set(contentDescription) { this.contentDescription = it }; flag("icon", imageVector.name)
    })
