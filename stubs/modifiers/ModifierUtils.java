// Alias shim: CanvasRenderer's name for the one-argument Modifier call it makes on a canvas's modifier, taken as
// Compose UI's Modifier.clipToBounds (a canvas clips what its children draw); forwards in one line.
package modifiers;

import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    public static Modifier adapt(Modifier modifier) { return androidx.compose.ui.draw.ClipToBoundsKt.clipToBounds(modifier); }
}
