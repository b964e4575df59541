package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.meltetro.mobile.ui.nativerender.NativeRenderKt;
import com.meltetro.mobile.ui.nativerender.NativeScreens;
import com.meltetro.plugins.native_ui.ui.RendererInvoker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three shared renderers chosen by variant. Variant 0 draws through NativeScreens and variant 1
 * through NativeRenderKt. Any other variant draws nothing.
 */
public final class NodeRenderer2 implements ElementRenderer {
    public static final NodeRenderer2 CONTENT;
    public static final NodeRenderer2 EMPTY;
    public static final NodeRenderer2 ITEM;
    public final int variant;

    static {
        NodeRenderer2 contentRenderer = new NodeRenderer2(0);
        CONTENT = contentRenderer;
        NodeRenderer2 itemRenderer = new NodeRenderer2(1);
        ITEM = itemRenderer;
        NodeRenderer2 emptyRenderer = new NodeRenderer2(2);
        EMPTY = emptyRenderer;
    }

    public NodeRenderer2(int variant) {
        this.variant = variant;
    }

    @Override
    public final void Render(final NativeUINode nativeUINode, final Modifier modifier, Composer composer, final int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(nativeUINode, "node");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Composer contentComposer = (Composer) composer;
                contentComposer.startRestartGroup(-1894510779);
                // Slot 1 (bits 1–3) tracks the node: 4 if it changed, 2 if it is the same. The
                // caller's flags are merged in.
                int contentDirty = (contentComposer.changed(nativeUINode) ? 4 : 2) | i;
                // The modifier is compared only when the caller left slot 2 (bits 4–6, mask 112)
                // empty. The result is 32 if it changed, 16 if not.
                if ((i & 112) == 0) {
                    contentDirty |= contentComposer.changed(modifier) ? 32 : 16;
                }
                int contentSelf = contentComposer.changed(this) ? 256 : 128;
                int contentFlags = contentDirty | contentSelf;
                // 146 is 2|16|128, the "same" value of all three slots, and bits 0, 3, 6 and 9
                // must be clear. Only then, and if A() allows, is drawing skipped.
                if ((contentFlags & 731) != 146 || !contentComposer.getSkipping()) {
                    // Mask 126 keeps bits 1–6 only: the node and modifier slots, without the self
                    // slot or bit 0.
                    NativeScreens.renderScreen(nativeUINode, modifier, contentComposer, contentFlags & 126);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                // r() may return null, and then nothing is stored. Otherwise d gets an invoker
                // holding this renderer, the same arguments and tag 17 (18 and 19 in the other
                // variants).
                ScopeUpdateScope contentScope = contentComposer.endRestartGroup();
                if (contentScope != null) {
                    contentScope.updateScope(new RendererInvoker(this, nativeUINode, modifier, i, 17));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(nativeUINode, "node");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Composer itemComposer = (Composer) composer;
                itemComposer.startRestartGroup(-932985796);
                int itemDirty = (itemComposer.changed(nativeUINode) ? 4 : 2) | i;
                if ((i & 112) == 0) {
                    itemDirty |= itemComposer.changed(modifier) ? 32 : 16;
                }
                int itemSelf = itemComposer.changed(this) ? 256 : 128;
                int itemFlags = itemDirty | itemSelf;
                if ((itemFlags & 731) != 146 || !itemComposer.getSkipping()) {
                    NativeRenderKt.renderScreen(nativeUINode, modifier, itemComposer, itemFlags & 126);
                } else {
                    itemComposer.skipToGroupEnd();
                }
                ScopeUpdateScope itemScope = itemComposer.endRestartGroup();
                if (itemScope != null) {
                    itemScope.updateScope(new RendererInvoker(this, nativeUINode, modifier, i, 18));
                }
                break;
            default:
                // These names appear only in the null-check messages.
                Intrinsics.checkNotNullParameter(nativeUINode, "$unused$var$");
                Intrinsics.checkNotNullParameter(modifier, "$unused$var$");
                Composer emptyComposer = (Composer) composer;
                emptyComposer.startRestartGroup(-502068995);
                int emptyFlags = i | (emptyComposer.changed(this) ? 256 : 128);
                // Renders nothing; only skips when allowed
                if ((emptyFlags & 641) == 128 && emptyComposer.getSkipping()) {
                    emptyComposer.skipToGroupEnd();
                }
                ScopeUpdateScope emptyScope = emptyComposer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new RendererInvoker(this, nativeUINode, modifier, i, 19));
                }
                break;
        }
    }
}
