/*
 * Draws a screen node inside a Compose restart group. Render computes changed flags for the node,
 * the modifier and the renderer itself. It skips the body when all three report unchanged and the
 * composer allows skipping; otherwise it delegates to the variant's screen renderer. Finally it
 * registers a RendererInvoker so Compose can call Render again for just this scope. The three
 * instances are built once in the static block and hold no state beyond variant.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.meltetro.mobile.ui.nativerender.NativeRenderKt;
import com.meltetro.mobile.ui.nativerender.NativeScreens;
import kotlin.jvm.internal.Intrinsics;
import com.meltetro.plugins.native_ui.ui.RendererInvoker;

/**
 * Three shared renderers chosen by variant. Variant 0 draws through NativeScreens and variant 1
 * through NativeRenderKt. Any other variant draws nothing.
 */
public final class ScreenElementRenderer implements ElementRenderer {
    public static final ScreenElementRenderer STACK_SCREEN;
    public static final ScreenElementRenderer EMPTY;
    public static final ScreenElementRenderer TAB_SCREEN;
    /**
     * Selects the delegate, group key and invoker tag in Render; any value other than 0 and 1
     * takes the empty branch.
     */
    public final int variant;

    static {
        STACK_SCREEN = new ScreenElementRenderer(0);
        TAB_SCREEN = new ScreenElementRenderer(1);
        EMPTY = new ScreenElementRenderer(2);
    }

    public ScreenElementRenderer(int variant) {
        this.variant = variant;
    }

    @Override
    public final void Render(final NativeUINode nativeUINode, final Modifier modifier, Composer composer, final int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(nativeUINode, "node");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                // Each variant opens its own group key, so the slot data of the three renderers is
                // kept apart.
                composer.startRestartGroup(-1894510779);
                // Slot 1 (bits 1–3) tracks the node: 4 if it changed, 2 if it is the same. The
                // caller's flags are merged in.
                int contentDirty = (composer.changed(nativeUINode) ? 4 : 2) | i;
                // The modifier is compared only when the caller left slot 2 (bits 4–6, mask 112)
                // empty. The result is 32 if it changed, 16 if not.
                if ((i & 112) == 0) {
                    contentDirty |= composer.changed(modifier) ? 32 : 16;
                }
                // Self slot (bits 7–9): 256 if this renderer differs from last time, else 128.
                // Example: an unchanged node, modifier and renderer with caller flags 0 give
                // 2|16|128 = 146, which passes the skip test; a changed node gives 148 instead.
                int contentSelf = composer.changed(this) ? 256 : 128;
                int contentFlags = contentDirty | contentSelf;
                // 146 is 2|16|128, the "same" value of all three slots, and bits 0, 3, 6 and 9
                // must be clear. Only then, and if getSkipping() allows, is drawing skipped.
                if ((contentFlags & 731) != 146 || !composer.getSkipping()) {
                    // Mask 126 keeps bits 1–6 only: the node and modifier slots, without the self
                    // slot or bit 0.
                    NativeScreens.renderScreen(nativeUINode, modifier, composer, contentFlags & 126);
                } else {
                    composer.skipToGroupEnd();
                }
                // endRestartGroup() may return null, and then nothing is stored. Otherwise updateScope gets an invoker
                // holding this renderer, the same arguments and tag 17 (18 and 19 in the other
                // variants).
                ScopeUpdateScope contentScope = composer.endRestartGroup();
                if (contentScope != null) {
                    contentScope.updateScope(new RendererInvoker(this, nativeUINode, modifier, i, 17));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(nativeUINode, "node");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                composer.startRestartGroup(-932985796);
                // Same flag logic as variant 0; only the delegate, group key and invoker tag
                // differ.
                int itemDirty = (composer.changed(nativeUINode) ? 4 : 2) | i;
                if ((i & 112) == 0) {
                    itemDirty |= composer.changed(modifier) ? 32 : 16;
                }
                int itemSelf = composer.changed(this) ? 256 : 128;
                int itemFlags = itemDirty | itemSelf;
                if ((itemFlags & 731) != 146 || !composer.getSkipping()) {
                    NativeRenderKt.renderScreen(nativeUINode, modifier, composer, itemFlags & 126);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope itemScope = composer.endRestartGroup();
                if (itemScope != null) {
                    itemScope.updateScope(new RendererInvoker(this, nativeUINode, modifier, i, 18));
                }
                break;
            default:
                // These names appear only in the null-check messages.
                Intrinsics.checkNotNullParameter(nativeUINode, "$unused$var$");
                Intrinsics.checkNotNullParameter(modifier, "$unused$var$");
                composer.startRestartGroup(-502068995);
                // Only the caller's flags and the self slot are tracked, and node and modifier are
                // never compared since nothing is drawn from them. Mask 641 covers bits 0, 7 and
                // 9: caller flags 0 with an unchanged renderer give 128, and the group is skipped.
                // A changed renderer gives 256, and the empty body simply runs.
                int emptyFlags = i | (composer.changed(this) ? 256 : 128);
                // Renders nothing; only skips when allowed
                if ((emptyFlags & 641) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new RendererInvoker(this, nativeUINode, modifier, i, 19));
                }
                break;
        }
    }
}
