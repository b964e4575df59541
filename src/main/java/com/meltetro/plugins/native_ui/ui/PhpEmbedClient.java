/*
 * Wraps an existing WebViewClient so a native UI node can follow its WebView. The five overridden
 * callbacks forward to the wrapped client first. After that, a visible page commit requests a
 * layout and reports its URL with the node id, and a page start sets RenderState.boolState to
 * true. Callbacks not overridden here use WebViewClient's own behaviour, not the wrapped client's.
 */
package com.meltetro.plugins.native_ui.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.meltetro.mobile.bridge.WebviewPHPRuntime;
import com.meltetro.mobile.ui.nativerender.NativeElementEvents;

import app.render.RenderState;

final class PhpEmbedClient extends WebViewClient {

    /**
     * Receives every overridden callback before this class adds its own step, and its return
     * values are passed back unchanged.
     */
    private final WebViewClient inner;

    /**
     * When non-zero, pages that become visible report their URL through
     * this callback id together with the node id.
     */
    private int navigatedCallbackId;

    /**
     * Sent with each URL report; setNodeId retargets later reports without rebuilding the client.
     */
    private int nodeId;

    @org.jetbrains.annotations.Nullable
    private final WebviewPHPRuntime phpRuntime;

    public PhpEmbedClient(
            @NonNull WebViewClient inner,
            int navigatedCallbackId,
            int nodeId,
            @org.jetbrains.annotations.Nullable WebviewPHPRuntime phpRuntime
    ) {
        this.inner = inner;
        this.navigatedCallbackId = navigatedCallbackId;
        this.nodeId = nodeId;
        this.phpRuntime = phpRuntime;
    }

    public final int getNavigatedCallbackId() {
        return navigatedCallbackId;
    }

    public final int getNodeId() {
        return nodeId;
    }

    @org.jetbrains.annotations.Nullable
    public final WebviewPHPRuntime getPhpRuntime() {
        return phpRuntime;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        inner.onPageCommitVisible(view, url);

        // Ask for a new layout once the page content has committed.
        if (view != null) {
            view.requestLayout();
        }

        // Mapping null to "" lets the isEmpty test reject null and empty URLs alike, so neither is
        // ever reported.
        String urlStr = url != null ? url : "";

        if (navigatedCallbackId != 0 && !urlStr.isEmpty()) {
            NativeElementEvents.dispatchTextChange(
                    navigatedCallbackId, nodeId, urlStr);
        }
    }

    @Override
    public void onPageFinished(@NonNull WebView view, String url) {
        inner.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(@NonNull WebView view, @NonNull String url, Bitmap favicon) {
        inner.onPageStarted(view, url, favicon);

        RenderState.boolState.setValue(Boolean.TRUE);
    }

    public final void setNavigatedCallbackId(int navigatedCallbackId) {
        this.navigatedCallbackId = navigatedCallbackId;
    }

    public final void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull WebView view, @NonNull WebResourceRequest request) {
        return inner.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        // The wrapped client alone decides whether a navigation is overridden.
        return inner.shouldOverrideUrlLoading(view, request);
    }
}
