/*
 * Selects the first "native_drawer" child of a root node and delegates it, together with the
 * content lambda, to NativeLayoutDrawerHost. This follows the same Compose change-flag protocol as
 * the background and overlay hosts. Root and content flags are filled from the composer when the
 * caller left them unset. The group is skipped only when the masked flags equal 146 and the
 * composer is skipping.
 */
package com.meltetro.plugins.native_ui;

import com.meltetro.plugins.native_ui.ui.NativeLayoutDrawerHostKt;

import androidx.compose.runtime.Composer;

import app.render.NativeUINode;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Host for the "native_drawer" child of a root node. It is stateless, so one shared INSTANCE
 * serves every call.
 */
final class NativeDrawerHostLambda implements Function4 {
    /**
     * Stateless singleton; NativeUIChromeHosts wraps this instance.
     */
    public static final NativeDrawerHostLambda INSTANCE = new NativeDrawerHostLambda();

    public NativeDrawerHostLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A caller passing a non-NativeUINode, non-Function2, non-Composer or non-Number argument
        // fails on these casts.
        invoke((NativeUINode) obj, (Function2) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Throws if root or content is null.
     */
    public final void invoke(NativeUINode root, Function2 content, Composer composer, int changed) {
        Object next;
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(content, "content");
        // Bits 1-3 of changed carry root's flag. When they are clear, it is filled with 4 or 2 from
        // changed(root).
        if ((changed & 14) == 0) {
            changed |= composer.changed(root) ? 4 : 2;
        }
        // Bits 16-64 carry content's flag, filled with 32 or 16 from changedInstance(content).
        if ((changed & 112) == 0) {
            changed |= composer.changedInstance(content) ? 32 : 16;
        }
        // 731 masks bits 1,2,8,16,64,128,512. 146 is 2+16+128, so skipToGroupEnd() runs only in that exact case
        // and when getSkipping() is true.
        if ((changed & 731) != 146 || !composer.getSkipping()) {
            // Host the first child of type "native_drawer", or nothing if there is none
            Iterator it = root.children.iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    // Only the first match counts; a second native_drawer child is never passed
                    // on.
                    if (Intrinsics.areEqual(((NativeUINode) next).type, "native_drawer")) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            // Only content's bits (changed & 112) are forwarded. next may be null.
            NativeLayoutDrawerHostKt.NativeLayoutDrawerHost((NativeUINode) next, content, composer, changed & 112);
            return;
        }
        // Example: a caller passing 0, with both root and content unchanged, gives 2 plus 16,
        // which is 18. 18 masked with 731 stays 18, not 146, so the search runs rather than this
        // skip.
        composer.skipToGroupEnd();
    }
}
