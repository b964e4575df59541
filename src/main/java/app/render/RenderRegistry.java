/*
 * Keeps a process-wide ordered list of renderer hosts and renders a node through them, with the
 * content invoked last. register appends hosts and records their names, and render starts the
 * chain at index 0. renderHost either invokes the content once the index passes the last host, or
 * invokes the host at that index with a remembered HostChainContent built from the same index,
 * node and content. Each step registers a restart callback so the runtime can recompose that step
 * alone.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import renderlambdas.CallRestart;

import renderlambdas.HostChainContent;

import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;

public final class RenderRegistry {
    public static final RenderRegistry instance = new RenderRegistry();
    /**
     * Registration order is the order renderHost walks, so index 0 is the first host invoked.
     */
    public static final ArrayList<RendererHost> hosts = new ArrayList<RendererHost>();
    public static final LinkedHashSet<String> registeredNames = new LinkedHashSet<String>();
    public static final LinkedHashSet<String> requiredNames = new LinkedHashSet<String>();

    public static void register(String label, String name, boolean required, kotlin.jvm.functions.Function4 host) {
        Intrinsics.checkNotNullParameter(host, "host");
        // Names live in sets, so a name registered twice is recorded once, while its host is
        // appended again.
        registeredNames.add(name);
        if (required) {
            requiredNames.add(name);
        }
        RendererHost rendererHost = new RendererHost(label, host);
        hosts.add(rendererHost);
    }

    // True when a required name is null or matches the type of a direct child of the root.
    public static boolean containsRequired(NativeUINode root) {
        Intrinsics.checkNotNullParameter(root, "root");
        // Names are checked in insertion order; with no required names the result is false.
        for (String name : requiredNames) {
            if (name == null) {
                return true;
            }
            for (Object child : root.children) {
                if (Intrinsics.areEqual(((NativeUINode)child).type, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void render(NativeUINode node, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1160193981);
        // The caller's changed value is not forwarded: renderHost always receives 4486 here, and
        // only the restart callback keeps the caller's value.
        this.renderHost(0, node, content, composer, 4486);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallRestart(this, node, content, changed, 4));
        }
    }

    // Nests the content inside every registered host from the given index on.
    public final void renderHost(int index, NativeUINode node, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(24831286);
        composer.startReplaceGroup(-785186886);
        if (index >= hosts.size()) {
            // Bits 7 to 9 of changed reach content, shifted down; for the 4486 from render this is
            // 4486 >> 6 = 70, and 70 & 0xE = 6.
            content.invoke(composer, Integer.valueOf(changed >> 6 & 0xE));
            composer.endReplaceGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ComposableRestartLambda(this, index, node, content, changed, 0));
                return;
            }
        } else {
            composer.endReplaceGroup();
            // The host's flags take bits 4 to 6 of changed and add 0x30; for 4486 this is (560 &
            // 0xE) | 0x30 = 48.
            hosts.get(index).host.invoke(node, ComposableLambdaKt.rememberComposableLambda(-2037571172, true, new HostChainContent(index, 1, node, content), composer, 54), composer, changed >> 3 & 0xE | 0x30);
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // Kind 1 marks the host branch; on restart both kinds call renderHost with the
                // same index, node, content and changed.
                scope.updateScope(new ComposableRestartLambda(this, index, node, content, changed, 1));
            }
        }
    }
}
