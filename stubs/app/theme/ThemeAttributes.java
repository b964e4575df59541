// Alias shim: BackHandler (androidx.activity.compose) under the stack screen's name (= hd.a_2.a); forwards in one line.
package app.theme;

public final class ThemeAttributes {
    public static void installBackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) { hd.a_2.a(enabled, onBack, composer, changed); }
}
