/*
 * Wraps an ExoPlayer and a MutableState as a one-argument callback whose argument is cast to j0_2
 * in every mode. Mode 0 passes them to VideoPlayerRenderer.createSourceDisposable, and any other
 * mode passes them to createFirstFrameDisposable. The callback returns whatever that method
 * returns.
 */
package com.meltetro.plugins.media_player.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import i1.j0_2;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerStateInvoker implements Function1 {
    public final int mode;
    public final ExoPlayer player;
    public final MutableState state;

    public VideoPlayerStateInvoker(ExoPlayer exoPlayer, MutableState mutableState, int mode) {
        this.mode = mode;
        this.player = exoPlayer;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                j0_2 scope = (j0_2) obj;
                return VideoPlayerRenderer.createSourceDisposable(this.player, this.state, scope);
            default:
                j0_2 otherScope = (j0_2) obj;
                return VideoPlayerRenderer.createFirstFrameDisposable(this.player, this.state, otherScope);
        }
    }
}
