// Stand-in for media3-ui's creation of a SurfaceSyncGroup (alias name).
package app.platform;

import android.window.SurfaceSyncGroup;

public final class SyncGroupFactory {
    public static SurfaceSyncGroup create() { return new SurfaceSyncGroup("player-surface-sync"); }
}
