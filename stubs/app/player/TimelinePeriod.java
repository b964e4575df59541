// Stand-in for media3's Timeline.Period (alias name).
package app.player;

public final class TimelinePeriod {
    public Object uid;
}
