// Stand-in for media3-exoplayer's MediaSource: its MediaPeriodId (the period's uid and window sequence number).
package androidx.media3.exoplayer.source;

public interface MediaSource {
    /**
     * Equality is by identity here; media3's MediaPeriodId compares uid, sequence number and ad
     * indices.
     */
    final class MediaPeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.windowSequenceNumber = windowSequenceNumber;
        }
    }
}
