package com.meltetro.plugins.native_ui.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltetro.mobile.ui.nativerender.NativeElementEvents;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import app.render.RenderState;

final class LockdownClient extends WebViewClient {
   private int navigatedCallbackId;
   private int nodeId;

   public LockdownClient(int navigatedCallbackId, int nodeId) {
      this.navigatedCallbackId = navigatedCallbackId;
      this.nodeId = nodeId;
   }

   public final int getNavigatedCallbackId() {
      return this.navigatedCallbackId;
   }

   public final int getNodeId() {
      return this.nodeId;
   }

   @Override
   public void onPageCommitVisible(WebView view, String url) {
      // A null URL becomes empty, so it is never dispatched.
      if (url == null) {
         url = "";
      }

      // Id 0 means no navigation callback, and empty URLs are never reported.
      if (this.navigatedCallbackId != 0 && url.length() > 0) {
         SnapshotMutableState v = RenderState.nullableState;
         // The committed URL goes out as a text change on this node.
         NativeElementEvents.dispatchTextChange(this.navigatedCallbackId, this.nodeId, url);
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
   }

   public final void setNavigatedCallbackId(int navigatedCallbackId) {
      this.navigatedCallbackId = navigatedCallbackId;
   }

   public final void setNodeId(int nodeId) {
      this.nodeId = nodeId;
   }

   // Blocks requests without a URL and main-frame navigations to schemes the WebView cannot load.
   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Uri url = request.getUrl();
      if (url == null) {
         // Returning true cancels the load, so a request without a URL never proceeds.
         return true;
      } else if (request.isForMainFrame()) {
         return !WebviewRendererKt.isLoadableScheme(url.getScheme());
      } else {
         // Subframe loads are left to the WebView whatever their scheme.
         return false;
      }
   }
}
