package app.render;

// Clears the renderer's cached value when the effect leaves the composition.
public final class RootDisposable implements i1.i0_2 {
    @Override
    public final void dispose() {
        // Cleared on disposal, so a later composition cannot see a stale value.
        PressHooksKt.clearFocusAction = null;
    }
}
