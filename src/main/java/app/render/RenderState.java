package app.render;

import runtime.ComposeRuntime;
import runtime.IntStateHolder;
import runtime.LongState;
import runtime.StateKey;

/**
 * Process-wide render state kept outside the composition.
 */
public abstract class RenderState {
    public static final StateKey nullableState = ComposeRuntime.mutableStateOf(null);
    public static final LongState longState = new LongState(0L);
    public static final StateKey boolState = ComposeRuntime.mutableStateOf(false);

    public static final StateKey boolStateAlt = ComposeRuntime.mutableStateOf(false);
    public static final IntStateHolder intState = new IntStateHolder(0);
    public static final StateKey objectState = ComposeRuntime.mutableStateOf(null);
    /**
     * volatile makes a write from one thread visible to reads on other threads. The state fields
     * above last for the whole process.
     */
    public static volatile boolean dirty;
}
