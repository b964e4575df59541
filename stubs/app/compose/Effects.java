// Kotlin-callable forms of the Compose runtime's effects (androidx.compose.runtime.EffectsKt) for Kotlin functions that
// take their Composer as a parameter (PressHooks.kt): only a @Composable function may call LaunchedEffect or
// DisposableEffect by name. Each forwards in one line.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    public static void launchedEffect(Composer composer, Object key, Function2 block) { EffectsKt.LaunchedEffect(key, block, composer, 0); }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key, effect, composer, 0); }
}
