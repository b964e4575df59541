// Alias shim: the screens' name for the flag the background layer host provides (SpringSpecs.slowSpring's local):
// true while a background layer shows behind the screen, which then draws no background of its own.
package render;

public final class RenderLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal transparentBackground = app.render.SpringSpecs.slowSpring;
}
