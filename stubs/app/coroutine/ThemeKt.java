// Alias shim: app.coroutine.ThemeKt, the badge's and activity indicator's names for isSystemInDarkTheme and
// Modifier.background(color, shape); each forwards in one line.
package app.coroutine;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.runtime.Composer;

public final class ThemeKt {
    private ThemeKt() {}

    public static boolean isDarkTheme(Composer composer) { return FoundationKt.isSystemInDarkTheme(composer, 0); }
}
