// Stand-in for media3's ExoPlayerImpl (alias name): the timeline it currently plays.
package app.playback;

import app.player.PlayerControl;

public class PlayerImpl implements PlayerControl {
    public Object timeline;

    public Object currentTimeline() { return timeline; }
}
