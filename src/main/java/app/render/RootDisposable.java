package app.render;

import androidx.compose.runtime.DisposableEffectResult;

// Clears the renderer's cached value when the effect leaves the composition.
public final class RootDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
        // Cleared on disposal, so a later composition cannot see a stale value.
        PressHooksKt.clearFocusAction = null;
    }
}
