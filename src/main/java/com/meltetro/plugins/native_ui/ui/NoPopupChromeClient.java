/*
 * Refuses every request from a page to open a new window, so pop-up windows are never created.
 */
package com.meltetro.plugins.native_ui.ui;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class NoPopupChromeClient extends WebChromeClient {
   public NoPopupChromeClient() {
   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      return false;
   }
}
