// Stand-in for media3-exoplayer's MediaPeriodQueue, whose queue update posts its analytics collector the new queue.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MediaPeriodQueue {
    public final DefaultAnalyticsCollector analytics;

    public MediaPeriodQueue(DefaultAnalyticsCollector analytics) { this.analytics = analytics; }
}
