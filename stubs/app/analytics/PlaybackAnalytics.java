// Stand-in for media3's DefaultAnalyticsCollector (alias name): its queue tracker, its player and the loads it is told of.
package app.analytics;

import app.media.LoadData;
import app.media.MediaPeriodKey;
import app.player.PlayerControl;
import java.util.ArrayList;
import java.util.List;

public class PlaybackAnalytics {
    public final com.google.crypto.tink.internal.u_2 queueTracker = new com.google.crypto.tink.internal.u_2();
    public final PlayerControl player;
    public final List<Object[]> loads = new ArrayList<>();

    public PlaybackAnalytics(PlayerControl player) { this.player = player; }

    public void reportLoad(Integer windowIndex, MediaPeriodKey mediaPeriodId, LoadData loadData) {
        loads.add(new Object[] {windowIndex, mediaPeriodId, loadData});
    }
}
