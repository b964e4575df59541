/*
 * Adapts a player view's fixed settings to a one-argument callback. Mode 0 treats the argument as
 * a Context and builds the view with VideoPlayerRenderer.createPlayerView. Every other mode casts
 * it to b0_2 and passes it to updatePlayerView with the same showControls flag, surface type and
 * ExoPlayer.
 */
package com.meltetro.plugins.media_player.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

import r7.b0_2;

public final class VideoPlayerSetupInvoker implements Function1 {
    public final int mode;
    public final boolean $showControls;
    public final int $surfaceType;
    public final ExoPlayer player;

    public VideoPlayerSetupInvoker(boolean showControls, int surfaceType, ExoPlayer exoPlayer, int mode) {
        this.mode = mode;
        this.$showControls = showControls;
        this.$surfaceType = surfaceType;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        // An unknown mode takes the update branch and does not throw here; only an argument of the
        // wrong type fails, at the cast.
        switch (this.mode) {
            case 0:
                Context context = (Context) obj;
                return VideoPlayerRenderer.createPlayerView(this.$showControls, this.$surfaceType, this.player, context);
            default:
                b0_2 it = (b0_2) obj;
                return VideoPlayerRenderer.updatePlayerView(this.$showControls, this.$surfaceType, this.player, it);
        }
    }
}
