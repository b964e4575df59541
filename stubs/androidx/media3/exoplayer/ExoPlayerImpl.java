// Stand-in for media3-exoplayer's ExoPlayerImpl: the timeline it currently plays.
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;

public abstract class ExoPlayerImpl implements ExoPlayer {
    public Timeline timeline;

    /**
     * Null until timeline is set here; ExoPlayer gives an empty timeline instead.
     */
    public Timeline getCurrentTimeline() { return timeline; }
}
