// Alias shim: NativeElementStates is RenderState under another name (its callers read a state only to initialise it).
package app.render;

import runtime.StateKey;

public final class NativeElementStates {
    public static final StateKey state = RenderState.nullableState;
}
