// Alias shim: R8's name for kotlin.coroutines.jvm.internal.SuspendLambda (the base of the Java-written suspend blocks).
package ob;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    protected i_2(int arity, Continuation continuation) { super(arity, continuation); }
}
