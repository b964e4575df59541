/*
 * Composable bodies taking a Composer and a changed-flags int, with the behavior picked by kind.
 * Kinds 0 and 1 both pass "arrow_back" and "Back" to NativeIconKt.NativeIcon, choosing the
 * modifier from the current layout direction; any other kind draws nothing. The shared instances
 * are created once, so the holders can reuse them.
 */
package app.render;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import icons.NativeIconKt;


public final class NavIconLambda implements Function2 {
    /**
     * Wrapped by BackIconHolder; SECOND is wrapped by ComposeLambdaHolder.
     */
    public static final NavIconLambda FIRST = new NavIconLambda(0);
    public static final NavIconLambda SECOND = new NavIconLambda(1);
    public static final NavIconLambda THIRD = new NavIconLambda(2);
    /**
     * Fixed per instance; values other than 0 and 1 all take the default branch.
     */
    public final int kind;

    public NavIconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer skippingComposer;
                // When the bits under mask 0xb equal 2 and getSkipping() returns true, only skipToGroupEnd() runs and the
                // icon is not drawn.
                if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // consume reads the direction from the composition, so the modifier choice
                    // follows whatever direction is provided where this runs.
                    ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                    Composer composerImpl = (Composer) composer;
                    // Under a right-to-left layout direction the icon gets the a2.j.i() modifier
                    // instead of plain Modifier.Companion.
                    NativeIconKt.NativeIcon("arrow_back", "Back",
                            composerImpl.consume(localLayoutDirection) == LayoutDirection.Rtl ? a2.j.i() : Modifier.Companion, 0L,
                            composerImpl, 54, 8);
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, so FIRST and SECOND draw identical icons.
            case 1: {
                Composer composer = (Composer) obj;
                Composer skippingComposer;
                if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                    Composer composerImpl = (Composer) composer;
                    NativeIconKt.NativeIcon("arrow_back", "Back",
                            composerImpl.consume(localLayoutDirection) == LayoutDirection.Rtl ? a2.j.i() : Modifier.Companion, 0L,
                            composerImpl, 54, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Kinds 2 and above only ever reach skipToGroupEnd() under the same test.
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
