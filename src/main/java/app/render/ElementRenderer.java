/*
 * Contract for drawing one NativeUINode with a Modifier under a Compose Composer.
 */
package app.render;

public interface ElementRenderer {
    void Render(NativeUINode node, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed);
}
