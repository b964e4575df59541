/*
 * Suspend block whose kind chooses one of three jobs. invoke always builds a fresh instance
 * through create and runs its invokeSuspend once, with L$0 holding the route for kind 0 or the
 * coroutine scope for kinds 1 and 2. Kind 0 stores a root node under a route in NativeRouter and
 * moves the shared back stack; kind 1 runs the captured block on the calling thread and reports
 * interruption as cancellation; kind 2 starts a new job and tries to install it in a shared atomic
 * reference.
 */
package app.render;

import com.meltetro.mobile.ui.nativerender.NativeRouter;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReference;

public final class RootSetCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Root node for kind 0, block for kind 1, job holder for kind 2; create casts it, so a
     * mismatched type fails there.
     */
    public final Object captured;
    /**
     * Route for kind 0, set by the second constructor; for kinds 1 and 2 create stores the scope
     * here.
     */
    public Object L$0;

    public RootSetCoroutine(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 copies the route from this instance and ignores obj, so the new coroutine
                // gets no scope.
                return new RootSetCoroutine((String) this.L$0, (NativeUINode) captured, continuation);
            case 1: {
                RootSetCoroutine coroutine = new RootSetCoroutine((a0.q0_2) captured, continuation, 1);
                coroutine.L$0 = obj;
                return coroutine;
            }
            default: {
                RootSetCoroutine coroutine = new RootSetCoroutine((y0.g_2) captured, continuation, 2);
                coroutine.L$0 = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0: {
                RootSetCoroutine coroutine = (RootSetCoroutine) create(coroutineScope, continuation);
                Object unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                // Kind 0 discards invokeSuspend's result and returns Unit; kinds 1 and 2 pass
                // theirs on.
                return unit;
            }
            case 1:
                return ((RootSetCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RootSetCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean installed = false;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                String route = (String) this.L$0;
                // An empty route changes nothing, not even NativeRouter.cache.
                if (route.length() > 0) {
                    NativeUINode rootNode = (NativeUINode) captured;
                    SnapshotStateList backStack = NativeRouter.keepKeys;
                    Intrinsics.checkNotNullParameter(rootNode, "rootNode");
                    if (route.length() != 0) {
                        // The node is cached under the route on every call, even when it is
                        // already the current root and nothing else changes.
                        NativeRouter.cache.put(route, rootNode);
                        // Compared by identity; handing in the same node again stops here.
                        if (NativeRouter.currentRoot != rootNode) {
                            NativeRouter.currentRoot = rootNode;
                            SnapshotMutableState currentRoute = NativeRouter.routeKey;
                            // This is the first route ever set. The visible stack becomes
                            // EmptyList.INSTANCE, and backStack and removeUnusedEntries are left alone.
                            if (currentRoute.getValue() == null) {
                                currentRoute.setValue(route);
                                NativeRouter.currentPath = EmptyList.INSTANCE;
                            } else if (route.equals(currentRoute.getValue())) {
                                // A route equal to routeKey's value empties the back stack, so the
                                // path is recomputed from an empty stack and unused entries are
                                // dropped.
                                if (!backStack.isEmpty()) {
                                    backStack.clear();
                                }
                                NativeRouter.currentPath = u1.r_2.f(backStack).c;
                                NativeRouter.removeUnusedEntries();
                            } else if (Intrinsics.areEqual(CollectionsKt.lastOrNull(backStack), route)) {
                                // The route is already on top, so the stack is kept and only the
                                // path is recomputed, without removeUnusedEntries.
                                NativeRouter.currentPath = u1.r_2.f(backStack).c;
                            } else {
                                // a route already on the stack drops everything above it; a new one is pushed
                                int indexOf = backStack.indexOf(route);
                                // With stack [home, list, detail] and route list, indexOf is 1, so
                                // path and stack both become [home, list]; route settings is
                                // absent, so it is appended after the path is recomputed.
                                if (indexOf >= 0) {
                                    List list = NativeRouter.currentPath = CollectionsKt.toList(backStack.subList(0,
                                            indexOf + 1));
                                    backStack.clear();
                                    backStack.addAll(list);
                                    NativeRouter.removeUnusedEntries();
                                } else {
                                    NativeRouter.currentPath = CollectionsKt.plus(u1.r_2.f(backStack).c, route);
                                    backStack.add(route);
                                    NativeRouter.removeUnusedEntries();
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                kotlin.coroutines.CoroutineContext coroutineContext = ((CoroutineScope) this.L$0).getCoroutineContext();
                a0.q0_2 block = (a0.q0_2) captured;
                try {
                    // the block may throw InterruptedException unchecked; this lets the catch below compile
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // threadState is built from the scope's context before the block runs, and its
                    // l() is called in finally after the block returns or throws.
                    ic.n1_2 threadState = new ic.n1_2();
                    threadState.n = ic.w_2.m(ic.w_2.j(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater stateUpdater = ic.n1_2.s;
                    while (true) {
                        // State 0 passes compareAndSet and runs the block, a failed compareAndSet
                        // rereads the state, states 2 and 3 run it directly, and any other state
                        // goes to ic.n1_2.m and then throws.
                        int state = stateUpdater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ic.n1_2.m(state);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        try {
                            return block.a();
                        } finally {
                            threadState.l();
                        }
                    }
                } catch (InterruptedException e) {
                    // The original InterruptedException is kept as the cause.
                    throw (CancellationException) new CancellationException(
                            "Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            }
            default: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                y0.g_2 jobHolder = (y0.g_2) captured;
                // getAndSet(null) takes the previous job out and empties the reference before
                // ic.w_2.q is called, so the loop below can install newJob.
                kotlinx.coroutines.Job previousJob = (kotlinx.coroutines.Job) jobHolder.b.getAndSet(null);
                AtomicReference heldJob = jobHolder.b;
                // previousJob, which is null if nothing was held, and jobHolder go into the s8.k
                // block passed to ic.w_2.q.
                kotlinx.coroutines.Job newJob = ic.w_2.q(coroutineScope, null, new s8.k(previousJob, jobHolder, null, 8), 3);
                while (true) {
                    // Returns true once newJob is installed; if another job got in first it
                    // returns false and leaves that job in place; an empty reference after a
                    // failed swap means a retry.
                    if (heldJob.compareAndSet(null, newJob)) {
                        installed = true;
                    } else if (heldJob.get() == null) {
                        continue;
                    }
                    return installed;
                }
            }
        }
    }

    /**
     * Used by create for kind 0; the route goes in L$0 so invokeSuspend can read it.
     */
    public RootSetCoroutine(String route, NativeUINode rootNode, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.L$0 = route;
        this.captured = rootNode;
    }
}
