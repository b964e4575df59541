// Stand-in: R8's name for compose-ui's holder of the current session job (RootSetCoroutine kind 2 swaps it).
package y0;

import java.util.concurrent.atomic.AtomicReference;

public final class g_2 {
    public final AtomicReference b = new AtomicReference();
}
