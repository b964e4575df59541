/*
 * Reruns a composable call with the arguments it was first made with; it is handed to
 * ScopeUpdateScope.updateScope so the runtime can recompose just that call. The kind picks which
 * call to make, fillMaxHeight and owner are cast to the types that call needs, and trackContent
 * carries the original changed flags.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

/**
 * This restart callback is stored in a scope's d. Kinds 0 and 1 call renderHost again with the
 * same index, node and content. Other kinds call LazyLayoutPinnableItemKt.LazyLayoutPinnableItem with the stored state.
 */
public final class ComposableRestartLambda
implements Function2 {
    /**
     * 0 and 1 restart RenderRegistry.renderHost; any other value restarts LazyLayoutPinnableItem.
     */
    public final int kind;
    public final ComposableLambda content;
    public final int index;
    public final Object owner;
    /**
     * Changed flags of the original call; on each restart they pass through updateChangedFlags
     * rather than being reused as they are.
     */
    public final int trackContent;
    /**
     * A RenderRegistry for kinds 0 and 1, and the item key for the other kinds.
     */
    public final Object fillMaxHeight;

    public ComposableRestartLambda(Object fillMaxHeight, int index, Object owner, ComposableLambda content, int trackContent, int kind) {
        this.kind = kind;
        this.fillMaxHeight = fillMaxHeight;
        this.index = index;
        this.owner = owner;
        this.content = content;
        this.trackContent = trackContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The casts throw ClassCastException if the stored objects do not match the kind
                // they were built with.
                RenderRegistry renderRegistry = (RenderRegistry)this.fillMaxHeight;
                NativeUINode nativeUINode = (NativeUINode)this.owner;
                Composer composer = (Composer)composerArg;
                // Bit 0 is always set on the stored changed value before it goes through RecomposeScopeImplKt.updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.trackContent | 1);
                renderRegistry.renderHost(this.index, nativeUINode, this.content, composer, flags);
                break;
            }
            // Same call as case 0; the two kinds only record which renderHost branch registered
            // the scope.
            case 1: {
                RenderRegistry renderRegistry = (RenderRegistry)this.fillMaxHeight;
                NativeUINode nativeUINode = (NativeUINode)this.owner;
                Composer composer = (Composer)composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.trackContent | 1);
                renderRegistry.renderHost(this.index, nativeUINode, this.content, composer, flags);
                break;
            }
            default: {
                // Here owner is the pinned item list and fillMaxHeight is the key, matching the
                // parameter order of LazyLayoutPinnableItem.
                LazyLayoutPinnedItemList state = (LazyLayoutPinnedItemList)this.owner;
                Composer composer = (Composer)composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.trackContent | 1);
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.fillMaxHeight, this.index, state, this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
