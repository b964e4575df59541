/*
 * Wraps screen content in a Material3 navigation drawer built from a node's props and children, or
 * shows the content alone when no node is given. The node's "mode" prop picks a dismissible drawer
 * for "reveal" and a modal drawer otherwise. Both kinds share one remembered drawer state and
 * coroutine scope. A menu button drawn over the content opens the drawer while it is closed, and
 * DrawerChildren fills the sheet with the node's children.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DismissibleDrawerSheet
import androidx.compose.material3.DismissibleNavigationDrawer
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.render.NativeUINode
import app.render.RenderNodeWrapper

/**
 * Drawer host using Jetpack Compose Material3 NavigationDrawers.
 * Reads drawer.width, drawer.mode from props.
 * Modes: "reveal" (dismissible drawer) or "modal" (overlay, default).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NativeLayoutDrawerHost(drawerNode: NativeUINode?, content: @Composable () -> Unit) {
    // Returning before the remember calls means that switching between a null node and a real one
    // creates the drawer state anew, so the drawer starts closed again.
    if (drawerNode == null) {
        content()
        return
    }

    val props = drawerNode.props
    val drawerMode = props.getString("mode", "modal")
    val drawerWidth = props.getInt("width", 0)

    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    // Only a positive width overrides the sheet width, so 280 gives 280.dp, while the default 0 or
    // a negative value keeps the sheet's own width.
    val sheetModifier = if (drawerWidth > 0) Modifier.width(drawerWidth.dp) else Modifier

    // While the drawer is closed, a button over the content opens it
    val wrappedContent: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
            // Reading currentValue here recomposes the box when the drawer opens or closes, which
            // hides the button while the drawer is open.
            if (drawerState.currentValue == DrawerValue.Closed) {
                // open() suspends while it animates, so it runs in the composition-bound scope,
                // which is cancelled when this host leaves composition.
                IconButton(
                    onClick = { scope.launch { drawerState.open() } },
                    modifier = Modifier.align(Alignment.TopStart).statusBarsPadding().padding(start = 4.dp, top = 8.dp),
                ) {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
            }
        }
    }

    // The match is exact and case-sensitive, so a missing mode prop or any other value falls
    // through to the modal drawer.
    if (drawerMode == "reveal") {
        DismissibleNavigationDrawer(
            drawerContent = {
                DismissibleDrawerSheet(
                    modifier = sheetModifier,
                ) {
                    DrawerChildren(drawerNode)
                }
            },
            drawerState = drawerState,
            content = wrappedContent,
        )
    } else {
        ModalNavigationDrawer(
            drawerContent = {
                ModalDrawerSheet(
                    modifier = sheetModifier,
                ) {
                    DrawerChildren(drawerNode)
                }
            },
            drawerState = drawerState,
            content = wrappedContent,
        )
    }
}

@Composable
private fun DrawerChildren(drawerNode: NativeUINode) {
    // Filling the full height and scrolling vertically lets a long list of children stay reachable
    // inside the sheet.
    Column(modifier = Modifier.fillMaxHeight(1.0f).verticalScroll(rememberScrollState())) {
        for (child in drawerNode.children) {
            // Children are rendered top to bottom in the order the node lists them.
            RenderNodeWrapper(child, null, 0, currentComposer, 2)
        }
    }
}
