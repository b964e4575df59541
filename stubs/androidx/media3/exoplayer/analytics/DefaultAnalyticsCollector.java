// Stand-in for media3-exoplayer's DefaultAnalyticsCollector: its MediaPeriodQueueTracker (the queue of media periods,
// the playing and reading ones, the one the player is on, and the timeline last seen), its player and the loads it is
// told of (reportLoad: which listener call that is, its caller's use does not show).
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public class DefaultAnalyticsCollector {
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();
    public final Player player;
    public final List<Object[]> loads = new ArrayList<>();

    public DefaultAnalyticsCollector(Player player) { this.player = player; }

    public void reportLoad(Integer windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData loadData) {
        loads.add(new Object[] {windowIndex, mediaPeriodId, loadData});
    }

    public static final class MediaPeriodQueueTracker {
        public final Timeline.Period period = new Timeline.Period();
        public ImmutableList mediaPeriodQueue;
        public MediaPeriodId currentPlayerMediaPeriod;
        public MediaPeriodId playingMediaPeriod;
        public MediaPeriodId readingMediaPeriod;
        public Timeline timeline;

        /** The queued period the player is on: the playing one when queued, else the first, else none. */
        public static MediaPeriodId findCurrentPlayerMediaPeriodInQueue(Player player, ImmutableList queue, MediaPeriodId playing, Timeline.Period period) {
            // player and period are ignored here; media3 returns the entry matching the player's
            // current period, not the first.
            if (queue.isEmpty()) return null;
            return playing != null && queue.contains(playing) ? playing : (MediaPeriodId) queue.get(0);
        }

        /**
         * Only stores the timeline here; media3 also maps each queued period to a timeline.
         */
        public void updateMediaPeriodTimelines(Timeline preferredTimeline) { this.timeline = preferredTimeline; }
    }
}
