/*
 * Bundles a VideoPlayerRenderer with the node, Modifier and index it renders, so that Render can
 * be called again as a two-argument callback of a Composer and an Integer. The Integer argument is
 * unboxed but its value is not used. The flags passed on are built only from the stored index.
 */
package com.meltetro.plugins.media_player.ui;

import androidx.compose.runtime.Composer;

import app.render.NativeUINode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts the renderer's Render whatever the mode, with index as the changed int, its lowest
 * bit set.
 */
public final class VideoRendererInvoker implements Function2 {
    public final int mode;
    public final VideoPlayerRenderer renderer;
    public final NativeUINode root;
    public final Modifier host;
    public final int index;

    public VideoRendererInvoker(VideoPlayerRenderer videoPlayerRenderer, NativeUINode nativeUINode, Modifier viewHost, int index, int mode) {
        this.mode = mode;
        this.renderer = videoPlayerRenderer;
        this.root = nativeUINode;
        this.host = viewHost;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws a NullPointerException when the second argument is null, even though the
        // value is then ignored.
        int intValue = (Integer) obj2;
        switch (this.mode) {
            case 0:
                // The same renderer, root, host and index go to both cases.
                this.renderer.Render(this.root, this.host, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                // Unit.INSTANCE supplies the Object result that Function2 requires.
                return Unit.INSTANCE;
            default:
                this.renderer.Render(this.root, this.host, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
        }
    }
}
