// Stand-in for media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker under R8's name: the queue of media periods,
// the playing and reading ones, the one the player is on, and the timeline last seen.
package com.google.crypto.tink.internal;

import app.immutable.FrozenList;
import app.media.MediaPeriodKey;
import app.player.PlayerControl;
import app.player.TimelinePeriod;

public final class u_2 {
    public final TimelinePeriod b = new TimelinePeriod();
    public Object e;
    public Object j;
    public MediaPeriodKey m;
    public MediaPeriodKey n_3;
    public Object timeline;

    /** The queued period the player is on: the playing one when queued, else the first, else none. */
    public static MediaPeriodKey f(PlayerControl player, FrozenList queue, MediaPeriodKey playing, TimelinePeriod period) {
        if (queue.isEmpty()) return null;
        return playing != null && queue.contains(playing) ? playing : (MediaPeriodKey) queue.get(0);
    }

    public void l(Object timeline) { this.timeline = timeline; }
}
