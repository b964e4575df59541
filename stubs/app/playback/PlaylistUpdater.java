// Stand-in for media3's DefaultAnalyticsCollector.updateMediaPeriodQueueInfo lambda holder (alias name).
package app.playback;

import app.analytics.PlaybackAnalytics;

public final class PlaylistUpdater {
    public final PlaybackAnalytics analytics;

    public PlaylistUpdater(PlaybackAnalytics analytics) { this.analytics = analytics; }
}
