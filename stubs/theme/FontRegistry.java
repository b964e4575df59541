// Alias shim: the tab screen's name for the app's font registry (app.fonts.NativeFontRegistry); forwards in one line.
package theme;

public final class FontRegistry {
    public static androidx.compose.ui.text.font.FontFamily resolve(String name) { return app.fonts.NativeFontRegistry.resolve(name); }
}
