/*
 * Runs one of twenty-six suspending bodies chosen by the fixed selector b, packaged as a
 * two-argument suspend function whose first argument is the receiver. A caller reaches a body
 * through invoke, which uses create to copy the captured values into a fresh instance, stores the
 * receiver in f for most bodies, and then starts invokeSuspend with a Unit result. Each body is a
 * state machine on e: label 0 runs up to the first suspension point, and later labels resume there
 * after checking the result, so e must be set before every call that may return
 * COROUTINE_SUSPENDED. Values needed after a suspension are parked in f or m. Several bodies clear
 * a flag, release a guard, run an end hook or cancel a channel on both normal and failing exits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package a0

import renderlambdas.EffectBlock
import app.sync.b3_2
import app.sync.v3_2
import app.sync.x3_2
import app.sync.z2
import app.ui2.vf
import i1.w2_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.DisposableHandle
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition

/**
 * Several coroutine bodies sharing one class: [b] selects the body, [e] is the
 * resume label, and [f], [m] and [j] hold the captured values and saved state.
 */
class g_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label, 0 on a fresh instance. A body sets it just before a call that may suspend, so
     * the next invokeSuspend enters the matching branch; any label a body does not expect ends in
     * IllegalStateException.
     */
    @JvmField
    var e: Int = 0

    /**
     * Fixed at construction and copied by create, so the fresh instance made for each invoke runs
     * the same body. Values 0 to 24 have their own branch, and any other value, such as the 25 set
     * by the channel constructor, runs the channel-consuming branch.
     */
    @JvmField
    val b: Int

    /**
     * Usually a captured value, but it is a var because the channel branch overwrites it with the
     * iterator before each suspension, and create for that branch does not read it.
     */
    @JvmField
    var m: Any? = null

    /**
     * Captured value that stays fixed for the instance's life. The f field declared next holds
     * either the receiver passed to invoke or a value saved across a suspension, such as the
     * failure that the guard and hook bodies rethrow after their cleanup.
     */
    @JvmField
    val j: Any?

    @JvmField
    var f: Any? = null

    /**
     * Builds body 3: the three-argument block goes into m and the source into j, and f stays empty
     * until create stores the invoke receiver there.
     */
    constructor(source: c0.w_2, completion: Continuation<Any?>?, block: Function3<*, *, *, *>) : super(2, completion) {
        this.b = 3
        this.m = block
        this.j = source
    }

    /**
     * Builds body 12: the job goes into m and the block into j, matching the casts create makes
     * when it copies them.
     */
    constructor(job: ic.v0_2, block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        this.b = 12
        this.m = job
        this.j = block
    }

    /**
     * General form for bodies that capture three values. Create uses it for bodies 0, 1, 6 and 20,
     * which carry f over instead of taking the invoke receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.b = index
        this.f = first
        this.m = second
        this.j = third
    }

    /**
     * Two-value form. Here f stays null; create either fills it with the invoke receiver or, for
     * bodies 15, 19 and 23, leaves it free as scratch space for values saved across suspensions.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.b = index
        this.m = first
        this.j = second
    }

    /**
     * Builds the channel-consuming body. Only j is set, because m and f are filled during the run
     * with the iterator and the channel.
     */
    constructor(channel: kc.f_2, completion: Continuation<Any?>?) : super(2, completion) {
        this.b = 25
        this.j = channel
    }

    /**
     * Builds body 11, which gets its block, scope and position at construction. Create copies all
     * three, so the invoke receiver is not used by this body.
     */
    constructor(block: Function3<*, *, *, *>, scope: z2, position: q2.v_2, completion: Continuation<Any?>?) : super(2, completion) {
        this.b = 11
        this.f = block
        this.m = scope
        this.j = position
    }

    /**
     * Makes a new instance of the same body on the given completion, so one lambda object can be
     * invoked many times without sharing resume state. For example, body 2 becomes g_2(m, j,
     * completion, 2) with f set to value, while body 11 copies f, m and j and drops value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (b) {
            0 -> g_2(f, m, j, continuation, 0)
            1 -> g_2(f, m, j, continuation, 1)
            2 -> g_2(m, j, continuation, 2).also { it.f = value }
            3 -> g_2(j as c0.w_2, continuation, m as Function3<*, *, *, *>).also { it.f = value }
            4 -> g_2(m, j, continuation, 4).also { it.f = value }
            5 -> g_2(m, j, continuation, 5).also { it.f = value }
            6 -> g_2(f, m, j, continuation, 6)
            7 -> g_2(m, j, continuation, 7).also { it.f = value }
            8 -> g_2(m, j, continuation, 8).also { it.f = value }
            9 -> g_2(m, j, continuation, 9).also { it.f = value }
            10 -> g_2(m, j, continuation, 10).also { it.f = value }
            11 -> g_2(f as Function3<*, *, *, *>, m as z2, j as q2.v_2, continuation)
            12 -> g_2(m as ic.v0_2, j as Function2<*, *, *>, continuation).also { it.f = value }
            13 -> g_2(m, j, continuation, 13).also { it.f = value }
            14 -> g_2(m, j, continuation, 14).also { it.f = value }
            15 -> g_2(m, j, continuation, 15)
            16 -> g_2(m, j, continuation, 16).also { it.f = value }
            17 -> g_2(m, j, continuation, 17).also { it.f = value }
            18 -> g_2(m, j, continuation, 18).also { it.f = value }
            19 -> g_2(m, j, continuation, 19)
            20 -> g_2(f, m, j, continuation, 20)
            21 -> g_2(m, j, continuation, 21).also { it.f = value }
            22 -> g_2(m, j, continuation, 22).also { it.f = value }
            23 -> g_2(m, j, continuation, 23)
            24 -> g_2(m, j, continuation, 24).also { it.f = value }
            else -> g_2(j as kc.f_2, continuation)
        }
    }

    /**
     * The second argument serves only as the completion. Create builds a fresh copy, and that
     * copy's invokeSuspend starts at label 0 with a Unit result and returns either the body's
     * result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as g_2).invokeSuspend(Result.success(Unit))

    /**
     * Dispatches on b, then on e. On resumption, result carries the value or failure of the call
     * that suspended, and each branch calls getOrThrow on it, so a failed call resurfaces at the
     * point where it was made.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (b) {
            // Hands the interaction to b on the source, then disposes the handle in j if one was
            // captured. The dispose runs only after the call succeeds, since a failure from
            // getOrThrow leaves the branch first.
            0 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val source = f as MutableInteractionSource
                        val interaction = m as e0.m_2
                        e = 1
                        // Label 1 is set before the call, so a suspension here resumes in the
                        // branch below instead of repeating the call.
                        if ((source as e0.l_2).b(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The call above was resumed; getOrThrow rethrows its failure, if any, before
                    // the dispose is reached.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (j as DisposableHandle?)?.dispose()
                return Unit
            }
            // Same sequence as body 0, with the interaction cast to e0.i_2 instead of e0.m_2.
            1 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val source = f as MutableInteractionSource
                        val interaction = m as e0.i_2
                        e = 1
                        if ((source as e0.l_2).b(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (j as DisposableHandle?)?.dispose()
                return Unit
            }
            // Collects a snapshot flow built from the state in m, using a collector given the
            // Animatable in j, the number 0 and the invoke receiver as scope. The body ends only
            // when that collection returns.
            2 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val scope = f as CoroutineScope
                        val state = m as w2_2
                        val flow = snapshotFlow(a1.k1_2(state, 1))
                        val collector = a1.m1_2(j as Animatable<*, *>, 0, scope)
                        e = 1
                        if (flow.j(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Calls the three-argument block with the source's o field, cast to c0.v_2, and the
            // received input, and finishes with Unit whatever the block returns.
            3 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val input = f as c0.h0_2
                        val block = m as Function3<Any?, Any?, Any?, Any?>
                        val owner = (j as c0.w_2).o as c0.v_2
                        e = 1
                        if (block.invoke(owner, input, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Like body 3, but the receiver is a Pair: its first element is the input, and its
            // second is passed through unchanged as an extra argument to a four-argument block.
            4 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val pair = f as Pair<*, *>
                        val first = pair.first as c0.h0_2
                        val second = pair.second
                        val block = m as Function4<Any?, Any?, Any?, Any?, Any?>
                        val owner = (j as c0.w_2).o as c0.v_2
                        e = 1
                        if (block.invoke(owner, first, second, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                // The flag is set while the block runs and cleared however it ends.
                val active = (m as c0.n0_2).d
                // A failure from the block is held here, whether it is thrown by the first call or
                // delivered on resumption at label 1, so the flag is reset before the failure is
                // rethrown.
                var failure: Throwable? = null
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val scope = f as b3_2
                        // Set before the try, so the flag is already true when the block starts. A
                        // suspension inside the block returns without clearing it, and the clear
                        // then happens on resumption.
                        active.value = true
                        try {
                            val block = j as Function2<Any?, Any?, Any?>
                            e = 1
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        failure = t
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                active.value = false
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Reads mutex and scope from the state in f and wraps the block in j into a new body-5
            // instance. That instance, the priority in m, the mutex and the scope go into an f2_2,
            // which is passed to ic.w_2.d.
            6 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val state = f as c0.n0_2
                        val mutex = state.c
                        val scope = state.b
                        val priority = m as b2_2
                        // The new instance has no completion. It acts as a lambda object whose own
                        // create gives each run a fresh copy with the receiver in f.
                        val block = g_2(state, j, null, 5)
                        e = 1
                        if (ic.w_2.d(f2_2(priority, mutex, block, scope, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Wraps the input and the node in b_2 together with the number 10, and passes that
            // wrapper as the block's only argument.
            7 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val input = f as c0.i0_2
                        val block = m as c0.r1_2
                        val node = j as c0.x1_2
                        val wrapper = b_2(input, 10, node)
                        e = 1
                        if (block.invoke(wrapper, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val node = m as c0.x1_2
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val scope = f as CoroutineScope
                        val onStopped = node.Y
                        val velocity = (j as c0.w0_2).a
                        // Combines the velocity's a field through t3.q.f with a factor of -1.0f
                        // when node.Z is set, and 1.0f otherwise.
                        val adjusted = t3.q.f(if (node.Z) -1.0f else 1.0f, velocity)
                        val orientation = node.V
                        c0.v1_2.a
                        // Reduces the adjusted value with t3.q.c when node.V is Vertical and with
                        // t3.q.b for any other orientation.
                        val speed = if (orientation == c0.w2_2.Vertical) t3.q.c(adjusted) else t3.q.b(adjusted)
                        e = 1
                        // The node's Y callback receives this derived speed, not the raw velocity,
                        // along with the invoke receiver as scope.
                        if ((onStopped as Function3<Any?, Any?, Any?, Any?>).invoke(scope, speed, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same shape as body 7, with the input and state wrapped in b_2 using 11 instead of
            // 10.
            9 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val input = f as v3_2
                        val block = m as c0.r1_2
                        val state = j as x3_2
                        val wrapper = b_2(input, 11, state)
                        e = 1
                        if (block.invoke(wrapper, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val input = f as b3_2
                        val state = m as x3_2
                        // The invoke receiver is stored into the state's k_2 field first, so it is
                        // in place before the block is called with the state's l field.
                        state.k_2 = input
                        val block = j as Function2<Any?, Any?, Any?>
                        val target = state.l
                        e = 1
                        if (block.invoke(target, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val block = f as Function3<Any?, Any?, Any?, Any?>
                        val scope = m as z2
                        // Rebuilds an Offset from the packed value in the position's c field, and
                        // passes the scope and that Offset to the block.
                        val packed = (j as q2.v_2).c
                        val offset = Offset(packed)
                        e = 1
                        if (block.invoke(scope, offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                // Waits for the job first, then runs the block in the same scope.
                val scope: CoroutineScope
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        scope = f as CoroutineScope
                        val job = m as ic.v0_2
                        // The scope is saved in f before the wait, so label 1 can recover it after
                        // a suspension.
                        f = scope
                        e = 1
                        if (job.C(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = f as CoroutineScope
                        result.getOrThrow()
                    }
                    // Label 2 follows the block call, so only the block's result is left to check.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = j as Function2<Any?, Any?, Any?>
                // Cleared before the block call because the scope is no longer needed from f after
                // this point.
                f = null
                e = 2
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Same as body 3, but with f1 types: the owner is the source's o field cast to f1.n_2,
            // and the input is an f1.u0_2.
            13 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val input = f as f1.u0_2
                        val block = m as Function3<Any?, Any?, Any?, Any?>
                        val owner = (j as c0.w_2).o as f1.n_2
                        e = 1
                        if (block.invoke(owner, input, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Pair form of body 13: the pair's second element is passed through to a four-argument
            // block.
            14 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val pair = f as Pair<*, *>
                        val first = pair.first as f1.u0_2
                        val second = pair.second
                        val block = m as Function4<Any?, Any?, Any?, Any?, Any?>
                        val owner = (j as c0.w_2).o as f1.n_2
                        e = 1
                        if (block.invoke(owner, first, second, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                // Calls h on busy with null and true, then waits on the guard's c with
                // PreventUserInput. Whether that succeeds or fails, a release built by f1.u_2 is
                // run through lc.u_2.d with busy whenever guard.b() is true, before the body ends.
                val busy = m as lc.p_2
                val guard = j as vf
                var failure: Throwable? = null
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            (busy as lc.d0_2).h(null, true)
                            e = 1
                            if (guard.c(b2_2.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        failure = t
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    3 -> {
                        // Resumes after the release on the failure path. The failure saved in f is
                        // rethrown, unless the release itself failed, in which case getOrThrow
                        // throws that exception first.
                        val pending = f as Throwable
                        result.getOrThrow()
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Release the guard on both the failure and the success path.
                if (failure != null) {
                    if (guard.b()) {
                        val release = f1.u_2(guard, null)
                        // The failure is parked in f before the release call, so it survives a
                        // suspension there.
                        f = failure
                        e = 3
                        if (lc.u_2.d(busy, release, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw failure
                }
                // On the success path, label 2 marks that the release has run, so only its result
                // remains to be checked.
                if (guard.b()) {
                    val release = f1.u_2(guard, null)
                    e = 2
                    if (lc.u_2.d(busy, release, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            16 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val scope = f as CoroutineScope
                        val block = m as i1.x1_2
                        val target = j as i1.e_2
                        e = 1
                        // The block gets the scope and target, and the body then returns
                        // COROUTINE_SUSPENDED without looking at the call's value. It completes
                        // only when this continuation is resumed at label 1.
                        block.invoke(scope, target, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            17 -> {
                val flow = j as lc.d_2
                val context = m as CoroutineContext
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val producer = f as i1.q1_2
                        // An empty context collects in place. Any other context wraps the flow and
                        // producer in EffectBlock and runs it with that context through ic.w_2.y.
                        if (context == EmptyCoroutineContext) {
                            // The collector is built from the producer with the number 0 and
                            // collects in this coroutine.
                            val collector = i1.t2_2(producer, 0)
                            e = 1
                            if (flow.j(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val block = EffectBlock(flow, producer, null, 22)
                            e = 2
                            if (ic.w_2.y(context, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // These are the two suspension points above, one per path; both resume only to
                    // check the result.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Starts the work as a separate object built by ic.z_2, in a context made from the
            // scope and a dispatcher, using CoroutineStart.DEFAULT, then waits on it through r.
            // Unlike most bodies, this one returns the awaited value instead of Unit.
            18 -> {
                val request = m as w8.g_2
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val scope = f as CoroutineScope
                        ic.f0_2.a
                        val dispatcher = nc.n_2.a.n
                        val block = EffectBlock(j as i8.s_2, request, null, 23)
                        val start = CoroutineStart.DEFAULT
                        val context = ic.w_2.r(scope, dispatcher)
                        val deferred = ic.z_2(context, true, 0)
                        deferred.f0(start, deferred, block)
                        request.c
                        e = 1
                        return deferred.r(this)
                    }
                    // The awaited value becomes the body's result.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Builds a request from the input's b, with the flag set to true when the loader has
            // an interceptor in C and false otherwise. The interceptor path hands its result
            // straight to j8.i_2.k, while the direct path first turns the response into a state.
            19 -> {
                val loader = m as j8.i_2
                val input = j as j8.c_2
                val owner: j8.i_2
                val response: Any?
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val interceptor = loader.C
                        if (interceptor != null) {
                            val request = j8.i_2.j(loader, input.b, true)
                            val data = input.a
                            e = 1
                            val loaded = interceptor.a(data, request, this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The interceptor's result goes to j8.i_2.k unchanged, whether it came
                            // back at once or on resumption at label 1.
                            j8.i_2.k(loader, loaded as j8.h_2)
                            return Unit
                        }
                        val request = j8.i_2.j(loader, input.b, false)
                        val data = input.a
                        // The loader is saved in f for label 2, which reads it back as owner.
                        f = loader
                        e = 2
                        response = (data as i8.s_2).b(request, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        owner = loader
                    }
                    1 -> {
                        val loaded = result.getOrThrow()
                        j8.i_2.k(loader, loaded as j8.h_2)
                        return Unit
                    }
                    2 -> {
                        owner = f as j8.i_2
                        response = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as w8.j
                // A w8.p_2 response yields a j8.g_2 built from a.a_2.g applied to the response's
                // a, its b.a and the owner's B. A w8.c_2 response yields a j8.e_2 whose image part
                // is null when the response's a is null. Any other type ends the body with
                // NoWhenBranchMatchedException.
                val state: j8.h_2 = if (outcome is w8.p_2) {
                    j8.g_2(a.a_2.g(outcome.a, outcome.b.a, owner.B), outcome)
                } else {
                    if (outcome !is w8.c_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val image = outcome.a
                    j8.e_2(if (image != null) a.a_2.g(image, outcome.b.a, owner.B) else null, outcome)
                }
                j8.i_2.k(loader, state)
                return Unit
            }
            // Builds a request from the node and the two captured values and asks it for bounds.
            // When there are none, or R0 returns true for the container and those bounds, the body
            // finishes at once. Otherwise it queues a pending entry and suspends until that
            // entry's continuation is resumed.
            20 -> {
                val node = f as m0.g_2
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val container = node.A
                        val request = m0.f_2(node, m as w2.d1_2, j as a2.c_2)
                        e = 1
                        val bounds = request.a() as c2.c_2?
                        val outcome: Any?
                        if (bounds != null && !c0.g0_2.R0(container, bounds, 0L, 0L, 3)) {
                            // A continuation is built around this body, and s() is called on it
                            // before it is queued. The handler passed through u is attached before
                            // the queue is touched.
                            val continuation = ic.h_2(1, s.a_2.A(this))
                            continuation.s()
                            val pending = c0.d0_2(request, continuation)
                            val queue = container.F
                            val requests = queue.a
                            val current = request.a() as c2.c_2?
                            if (current == null) {
                                continuation.resumeWith(Result.success(Unit))
                            } else {
                                continuation.u(b_2(queue, 9, pending))
                                // Place the pending request in the queue by its bounds.
                                val range = hd.a_2.t0(0, requests.f)
                                val first = range.b
                                // The scan runs from the last index down to the first. For
                                // example, with three queued entries it checks 2, 1 and then 0,
                                // and it stops early at the first entry whose overlap with the
                                // current bounds, from f, equals the current bounds.
                                var index = range.e
                                var inserted = false
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.b[index] as c0.d0_2).a.a() as c2.c_2?
                                        if (existing != null) {
                                            val overlap = current.f(existing)
                                            // The new entry goes right after that entry, at index
                                            // + 1, and the scan ends.
                                            if (overlap == current) {
                                                requests.a(index + 1, pending)
                                                inserted = true
                                                break
                                            }
                                            // When the overlap differs from the existing bounds as
                                            // well, e is called with the cause on every entry's
                                            // continuation from the end down to this index. For
                                            // example, with four entries and index 1, that is
                                            // entries 3, 2 and 1. The scan then goes on to lower
                                            // indexes.
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.f - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (requests.b[last] as c0.d0_2).b.e(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // If no entry placed it, the pending entry goes to the front at
                                // index 0.
                                if (!inserted) {
                                    requests.a(0, pending)
                                }
                                // S0 is called with 0 only while container.I is false.
                                if (!container.I) {
                                    container.S0(0L)
                                }
                            }
                            // The body suspends only when r() on the continuation returns
                            // COROUTINE_SUSPENDED; otherwise it goes on to return Unit.
                            outcome = if (continuation.r() === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                        } else {
                            outcome = Unit
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Starts a producer with CoroutineStart.ATOMIC on a channel built from the source's
            // capacity, the number 4 and the overflow setting. The producer runs in a context made
            // from the scope and the source's b, and is then handed to lc.u_2.f with the collector
            // and true.
            21 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val scope = f as CoroutineScope
                        val collector = m as lc.e_2
                        val source = j as mc.f_2
                        val context = source.b
                        val capacity = source.e
                        // A capacity of -3 is passed on as -2; any other value, such as 0 or 64,
                        // is used unchanged.
                        val produceCapacity = if (capacity == -3) -2 else capacity
                        val overflow = source.f
                        val start = CoroutineStart.ATOMIC
                        val block = mc.e_2(source, null, 0)
                        val channel = android.support.v4.media.session.b_2.a(produceCapacity, 4, overflow)
                        val producerContext = ic.w_2.r(scope, context)
                        val producer = kc.r_2(producerContext, channel)
                        producer.f0(start, producer, block)
                        e = 1
                        if (lc.u_2.f(collector, producer, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Calls the block with the invoke receiver as scope and the flow in j, and ends with
            // Unit once the block returns.
            22 -> {
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val scope = f as CoroutineScope
                        val block = m as lc.h_2
                        val flow = j as lc.e_2
                        e = 1
                        if (block.invoke(scope, flow, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                // Runs the start hook and the action, then the end hook on every path.
                val state = m as v0.j
                // Together, failure and finished decide the tail. A stored failure skips the
                // action and runs the end hook before rethrowing. A true finished means the action
                // already completed at label 2, and both unset means the action still has to run.
                var failure: Throwable? = null
                var finished = false
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val onStart = state.D
                            if (onStart != null) {
                                e = 1
                                if ((onStart as Function1<Any?, Any?>).invoke(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        failure = t
                    }
                    2 -> try {
                        result.getOrThrow()
                        finished = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                    // Label 3 follows the end hook on the success path. Label 4 follows it on the
                    // failure path, where the saved failure is rethrown unless the hook itself
                    // failed.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    4 -> {
                        val pending = f as Throwable
                        result.getOrThrow()
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null && !finished) {
                    try {
                        val action = j as w0.e_2
                        e = 2
                        if (action.a(state, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                if (failure != null) {
                    val onEnd = state.E
                    if (onEnd != null) {
                        // The failure is kept in f because the end hook may suspend.
                        f = failure
                        e = 4
                        if ((onEnd as Function1<Any?, Any?>).invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw failure
                }
                val onEnd = state.E
                if (onEnd != null) {
                    e = 3
                    if ((onEnd as Function1<Any?, Any?>).invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            24 -> {
                val holder = m as Transition<*>
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        val producer = f as i1.q1_2
                        // Collects a snapshot flow read through b2.f0_2 with 14 and the
                        // Transition, using a collector built from the producer, the Transition,
                        // the MutableState in j and 2.
                        val flow = snapshotFlow(b2.f0_2(14, holder))
                        val collector = lc.j(producer, holder, j as MutableState, 2)
                        e = 1
                        if (flow.j(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Consume every element of the channel, cancelling it when done or on failure.
                val channel: kc.t_2
                // On a fresh start, resumed is null and a new iterator is made. On label 1, the
                // channel and iterator come back from f and m, and the resumed result is the
                // pending hasNext answer.
                val resumed: kc.c_2?
                when (e) {
                    0 -> {
                        result.getOrThrow()
                        channel = j as kc.f_2
                        resumed = null
                    }
                    1 -> {
                        resumed = m as kc.c_2
                        channel = f as kc.t_2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: kc.c_2
                    var hasNext: Any?
                    if (resumed != null) {
                        iterator = resumed
                        hasNext = result.getOrThrow()
                    } else {
                        iterator = kc.c_2(j as kc.f_2)
                        f = channel
                        m = iterator
                        e = 1
                        hasNext = iterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Each element taken by c() is discarded. Its arrival only resets x2.h1_2.b to
                    // false and checks, under the lock on u1.m_2.c, whether u1.m_2.j.h is present
                    // and h() on it returns true; when it does, u1.m_2.a() is called after the
                    // lock is released.
                    while (hasNext as Boolean) {
                        iterator.c()
                        x2.h1_2.b.set(false)
                        val changed = synchronized(u1.m_2.c) {
                            val modified = u1.m_2.j.h
                            modified != null && modified.h()
                        }
                        if (changed) {
                            u1.m_2.a()
                        }
                        // The channel, iterator and label are stored before each hasNext call, so
                        // a suspension there resumes the loop at label 1.
                        f = channel
                        m = iterator
                        e = 1
                        hasNext = iterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (t: Throwable) {
                    // A CancellationException is passed to c as it is. Any other failure is
                    // wrapped in a new CancellationException with the original as its cause, and
                    // the original throwable is rethrown either way.
                    val cause = t as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(t) }
                    channel.c(cause)
                    throw t
                }
                // When iteration ends normally, c is called with null.
                channel.c(null)
                return Unit
            }
        }
    }
}
