/*
 * Holds one immutable measurement record of six public final fields: a timestamp, a diff duration,
 * reused and replaced node counts, a reuse ratio and a diff-enabled flag. equals, hashCode and
 * toString all read the same six fields, so a field added later must go into all three to keep
 * equal records hashing equally.
 */
package app.render;

import util.HashUtils;

public final class DiffMeasurement {

    public final long timestampMs;
    public final double diffTimeMs;
    public final int nodesReused;
    public final int nodesReplaced;
    public final double reuseRatio;
    public final boolean diffEnabled;

    public DiffMeasurement(long timestampMs, double diffTimeMs, int nodesReused, int nodesReplaced, double reuseRatio,
            boolean diffEnabled) {
        this.timestampMs = timestampMs;
        this.diffTimeMs = diffTimeMs;
        this.nodesReused = nodesReused;
        this.nodesReplaced = nodesReplaced;
        this.reuseRatio = reuseRatio;
        this.diffEnabled = diffEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffMeasurement)) {
            return false;
        }
        DiffMeasurement m = (DiffMeasurement)obj;
        // Doubles go through Double.compare, so two NaN values count as equal while 0.0 and -0.0
        // do not, which agrees with Double.hashCode.
        return this.timestampMs == m.timestampMs && Double.compare(this.diffTimeMs, m.diffTimeMs) == 0 && this.nodesReused == m.nodesReused && this.nodesReplaced == m.nodesReplaced && Double.compare(this.reuseRatio, m.reuseRatio) == 0 && this.diffEnabled == m.diffEnabled;
    }

    @Override
    public final int hashCode() {
        // The int counts are folded in through HashUtils.mixInt and the doubles by adding their
        // hash and multiplying by 31; diffEnabled is added last with no multiply.
        int hash = Long.hashCode(this.timestampMs) * 31;
        int result = (Double.hashCode(this.diffTimeMs) + hash) * 31;
        int result2 = HashUtils.mixInt(this.nodesReused, result, 31);
        int result3 = HashUtils.mixInt(this.nodesReplaced, result2, 31);
        int result4 = (Double.hashCode(this.reuseRatio) + result3) * 31;
        return Boolean.hashCode(this.diffEnabled) + result4;
    }

    @Override
    public final String toString() {
        return "DiffMeasurement(timestampMs=" + this.timestampMs + ", diffTimeMs=" + this.diffTimeMs + ", nodesReused=" + this.nodesReused + ", nodesReplaced=" + this.nodesReplaced + ", reuseRatio=" + this.reuseRatio + ", diffEnabled=" + this.diffEnabled + ")";
    }
}
