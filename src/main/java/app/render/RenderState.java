/*
 * Holds observable values in static fields, so they live as long as the process rather than with
 * one composition. Composables that read the snapshot-backed fields are recomposed when those
 * fields change. The volatile flag is not snapshot state, so changes to it cause no recomposition.
 */
package app.render;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * Process-wide render state kept outside the composition.
 */
public abstract class RenderState {
    /**
     * Structural equality means writing a value that equals() the current one does not count as a
     * change and triggers no recomposition.
     */
    public static final SnapshotMutableState nullableState = (SnapshotMutableState) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The primitive long state avoids boxing on each read and write; it starts at 0.
     */
    public static final MutableLongState longState = SnapshotLongStateKt.mutableLongStateOf(0L);
    public static final SnapshotMutableState boolState = (SnapshotMutableState) SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public static final SnapshotMutableState boolStateAlt = (SnapshotMutableState) SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableIntState intState = SnapshotIntStateKt.mutableIntStateOf(0);
    public static final SnapshotMutableState objectState = (SnapshotMutableState) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Volatile makes a write from one thread visible to reads on other threads, but Compose does
     * not observe it, so readers must poll it.
     */
    public static volatile boolean dirty;
}
