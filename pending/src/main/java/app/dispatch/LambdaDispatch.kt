/*
 * Turns one function object into many zero-argument behaviours, chosen by the integer kind, with
 * target cast to whatever type that branch expects. Most branches either return a value read or
 * built from target, or change target's fields and fall through to return Unit. If kind and target
 * don't match, invoke throws ClassCastException; construction itself checks nothing. The secondary
 * constructor wraps a callback under kind 9.
 */
package app.dispatch

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.dispatch.e0_2
import j2.j0_2
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import u2.s1_2
import x2.k0_2
import x2.p1_2
import androidx.compose.animation.core.Transition
import androidx.compose.animation.EnterExitState

/**
 * Tek sınıf; [kind] değerine göre tablo dispatch.
 */
class LambdaDispatch(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The callback must be a Lambda subclass or this cast throws; kind 9 later calls it as a list
     * supplier.
     */
    constructor(callback: Function0<*>) : this(9, callback as Lambda<*>)

    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as e0_2).S0()
            1 -> return b8.c_2(1, target as c9.a_2)
            2 -> {
                val b = target as f3.b_2
                b.g = null
                // The trace section wraps only b.a(), and the finally closes it even if a()
                // throws, so begin and end stay paired.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    b.a()
                } finally {
                    Trace.endSection()
                }
            }
            3 -> (target as j0_2).u.value = Unit
            // Gets the input method service through the context of the View stored in e.
            4 -> return ((target as b5.u_2).e as View).context.getSystemService("input_method") as InputMethodManager
            5 -> return BaseInputConnection((target as m3.a0_2).a, false)
            6 -> return (target as p2.d_2).d
            7 -> return (target as p2.i_2).Q0()
            8 -> return target as List<*>?
            9 -> return try {
                @Suppress("UNCHECKED_CAST")
                (target as Function0<List<*>>).invoke()
            } catch (e: SSLPeerUnverifiedException) {
                // A peer verification failure yields an empty list instead of propagating; any
                // other exception still escapes.
                emptyList<Any?>()
            }
            10 -> {
                val h = target as u2.f0_2
                // Acts only while g holds false; g.value must be a Boolean or the cast throws.
                if (!(h.g.value as Boolean)) {
                    h.c?.l()
                }
            }
            11 -> {
                val node = (target as s1_2).a()
                // The marking pass and the follow-up request run only when z differs from the f
                // reached through b.
                if (node.z != ((node.b.o() as k1.b_2).e as k1.e_2).f) {
                    val d = node.n
                    val m = d.a
                    val data = d.c
                    val last = m.size - 2
                    // Dolu yuvalardaki her girdiyi işaretle.
                    l2b@ for (i in 0..last) {
                        var word = m[i]
                        val mask = word.inv() shl 7 and word and -9187201950435737472L
                        if (mask != -9187201950435737472L) {
                            // bits is 8 for every word before last and 7 for last itself: with
                            // m.size 4, last is 2, so words 0 and 1 scan eight bytes and word 2
                            // scans seven, after which the loop breaks.
                            val bits = 8 - (i - last).inv().ushr(31)
                            var j = 0
                            while (j < bits) {
                                // Tests the low byte of word against 128; the shift below brings
                                // the next byte down, and the matching slot is i * 8 + j.
                                if (0xFFL and word < 128L) {
                                    (data[(i shl 3) + j] as u2.f0_2).d = true
                                }
                                word = word shr 8
                                j += 1
                            }
                            if (bits != 8) {
                                break@l2b
                            }
                        }
                    }
                    val u = node.b.u
                    // Calls V when u is set and T.e is false; otherwise calls X only when q() is
                    // false.
                    if (u != null) {
                        val o = node.b.T
                        if (!o.e) {
                            w2.f0_2.V(node.b, false, 7)
                        }
                    } else if (!node.b.q()) {
                        w2.f0_2.X(node.b, false, 7)
                    }
                }
            }
            12 -> {
                val p = target as w2.f0_2
                p.T.p.L = true
                val r = p.T.q
                // q may be null, in which case only p.T.p.L is set.
                if (r != null) {
                    r.F = true
                }
            }
            13 -> return target as c2.c_2?
            14 -> return with(target as Transition<*>) {
                // True only when both c() and d.value are PostExit.
                c() == EnterExitState.PostExit && d.value == EnterExitState.PostExit
            }
            15 -> ic.w_2.c((target as k0_2).f, null)
            16 -> return Unit
            17 -> {
                val w = target as p1_2
                val store = w.a.e as r1.c_2
                // a() runs only while e is false; if f is already true, an error is reported
                // through s1.a_2.a before a() runs again.
                if (!store.e) {
                    if (store.f) {
                        s1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.f = true
                }
            }
            else -> return with(target as x3.x_2) {
                val pr = x3.x_2.i(this)
                // True only when i(this) is non-null, its P() holds and popupContentSize is set.
                pr?.takeIf { it.P() } != null && popupContentSize != null
            }
        }
        // Every branch without its own return ends here with Unit.
        return Unit
    }
}
