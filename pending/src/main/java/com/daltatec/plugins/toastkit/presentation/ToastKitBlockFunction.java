/*
 * Runs one of six composable bodies, chosen by kind, each time Compose calls it with a Composer
 * and an Integer change flag. Kinds 0 and 1 pass the stored value, key and flag on to
 * ToastKitHostKt helpers and return their result. Kind 2 calls ra_2.g with a supplier. Kinds 3, 4
 * and the default treat key as a global item index: they find the interval that holds it and call
 * that interval's content lambda with the local index, or call R when O returns false.
 */
package com.daltatec.plugins.toastkit.presentation;

import a1.l_2;

import com.daltatec.plugins.toastkit.model.ToastKitConfiguration;
import com.daltatec.plugins.toastkit.model.ToastKitPosition;

import app.ui2.ra_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import j0.i_2;
import j0.k;

import k0.h_2;

import l0.q;
import l0.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * The kind value picks the composable body, and value must match the type that case casts to; a
 * mismatch throws ClassCastException only when invoked.
 */
public final class ToastKitBlockFunction implements Function2 {
    /**
     * Payload cast to a different type in each case; it is read only inside invoke.
     */
    public final Object value;
    /**
     * Passed straight on in kinds 0 and 1, used as the base of the change flags in kind 2, and
     * used as the global item index in the other kinds.
     */
    public final int key;
    // Selects which composable body this instance runs
    public final int kind;

    /**
     * The parameter order (value, key, kind) differs from the order of assignment; no value is
     * checked here.
     */
    public ToastKitBlockFunction(Object value, int key, int kind) {
        this.kind = kind;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        // The second argument is unboxed from Integer in every case, so a null there throws
        // NullPointerException before any body runs.
        switch (this.kind) {
            case 0: {
                ToastKitPosition toastKitPosition = (ToastKitPosition) this.value;
                Composer composer = (Composer) obj;
                // The flag is forwarded unchanged as the helper's last argument.
                int force = (Integer) value;
                return ToastKitHostKt.h(toastKitPosition, this.key, composer, force);
            }
            case 1: {
                ToastKitConfiguration toastKitConfiguration = (ToastKitConfiguration) this.value;
                Composer composer = (Composer) obj;
                int force = (Integer) value;
                return ToastKitHostKt.j(toastKitConfiguration, this.key, composer, force);
            }
            case 2: {
                Function0 supplier = (Function0) this.value;
                Composer composer = (Composer) obj;
                ((Integer) value).intValue();
                // The incoming flag is ignored; the stored key with its lowest bit set is used
                // instead.
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);

                // The recomputed flags replace the caller's flag as the changed argument.
                ra_2.g(supplier, composer, dirty);
                return Unit.INSTANCE;
            }
            case 3: {
                i0.j provider = (i0.j) this.value;
                Composer composer = (Composer) obj;
                int changed = (Integer) value;
                // The body composes unless the low two bits are exactly 2, meaning nothing
                // changed; otherwise R skips the group.
                boolean shouldCompose = (changed & 3) != 2;
                // The lowest bit of the flag is passed to O together with the skip decision.
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    // The intervals come from provider.b.b, and g looks up the group that holds
                    // the index.
                    l_2 intervals = provider.b.b;
                    final int index = this.key;
                    h_2 group = intervals.g(index);
                    // The global item index is converted to an index inside its interval, e.g. key
                    // 6 in an interval at offset 4 gives 2.
                    int localIndex = index - group.a;
                    ((i0.g_2) group.c).c.invoke(provider.c, localIndex, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                i_2 block = (i_2) this.value;
                Composer composer = (Composer) obj;
                int changed = (Integer) value;
                // This is the same skip test as kind 3. For example, a flag of 6 gives 6 & 3 = 2,
                // so the item is not composed unless O returns true.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    l_2 intervals = block.b.c;
                    final int index = this.key;
                    h_2 group = intervals.g(index);
                    int localIndex = index - group.a;
                    final ComposableLambda content = ((j0.g_2) group.c).d;
                    // The receiver is k.a and the changed flag is 6, while kind 3 passes 0.
                    content.invoke(k.a, localIndex, composerImpl, 6);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 and any other unlisted kind land here.
            default: {
                // This follows the pattern of kind 3, but the intervals come from item.b.m() and
                // the body is the b field of l0.l_2.
                q item = (q) this.value;
                Composer composer = (Composer) obj;
                int changed = (Integer) value;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    l_2 intervals = item.b.m();
                    final int index = this.key;
                    h_2 group = intervals.g(index);
                    int localIndex = index - group.a;
                    final Function4 block = ((l0.l_2) group.c).b;
                    // The receiver is u_2.a and the changed flag is 0.
                    block.invoke(u_2.a, localIndex, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
