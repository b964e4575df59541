// Alias shim: the Compose runtime's Snapshot.Companion under an alias name; each member forwards to it.
package app.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;

public final class Snapshots {
    public static Snapshot current() { return Snapshot.Companion.getCurrent(); }
}
