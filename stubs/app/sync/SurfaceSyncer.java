// Stand-in for media3-ui's PlayerView.SurfaceSyncGroupCompatV34 (alias name): the sync group of the last surface change.
package app.sync;

import android.window.SurfaceSyncGroup;

public class SurfaceSyncer {
    public SurfaceSyncGroup syncGroup;
}
