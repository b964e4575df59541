/*
 * Loads the node's src through Coil's AsyncImage and scales it according to the fit prop.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.render.NativeUINode
import coil.compose.AsyncImage

/**
 * Image element: loads `src` and scales it by `fit` (0 fill, 1 fit, 2 crop, 3 inside; see resolveContentScale);
 * `a11y_label` is its description.
 */
object ImageRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        AsyncImage(
            model = props.getString("src", ""),
            contentDescription = props.getString("a11y_label", "").ifEmpty { null },
            modifier = modifier,
            contentScale = ImageRendererKt.resolveContentScale(props.getInt("fit", 1)),
        )
    }
}
