/*
 * Stateless one-argument callbacks: a caller builds a ComponentCallback with an index, and each
 * invoke casts its argument to the type that index expects and returns whatever the chosen static
 * helper returns. Nothing is captured, so one instance per index can serve any number of calls.
 */
package com.meltetro.plugins.native_ui.ui;

import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

import app.render.NativeUINode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * One-argument callbacks without captured state, grouped in one class;
 * {@code selector} picks the renderer method they forward to.
 */
public final class ComponentCallback implements Function1 {
  public final int selector;

  /**
   * Indexes 0 to 15 each map to one helper. Any other value, negative ones included, falls through
   * to the WebView release helper.
   */
  public ComponentCallback(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object x) {
    // The argument is cast before the helper runs, so an argument of the wrong type for the index
    // throws ClassCastException.
    switch (this.selector) {
      case 0:
        return LazyGridRenderer$Render$1.itemKey((NativeUINode) x);
      case 1:
        return LazyGridRenderer$Render$1.itemContentType((NativeUINode) x);
      case 2:
        return PagerRenderer$Render$3.boxIndexSecond((Integer) x);
      case 3:
        return PagerRenderer$Render$3.boxIndexFirst((Integer) x);
      case 4:
        return RefreshableRenderer$Render$2.nodeKey((NativeUINode) x);
      case 5:
        return ScrollViewRenderer$Render$4.nodeKey((NativeUINode) x);
      case 6:
        return SelectRenderer$Render$3.onTextChanged((String) x);
      case 7:
        return ButtonRenderer.applySemantics((SemanticsPropertyReceiver) x);
      case 8:
        return DatePickerRenderer.onValueChange((String) x);
      case 9:
        return ProgressBarRenderer.drawProgress((DrawScope) x);
      case 10:
        return ScrollViewRenderer.rowItemKey((NativeUINode) x);
      case 11:
        return ScrollViewRenderer.columnItemKey((NativeUINode) x);
      case 12:
        return TextRendererKt.onTextChange((String) x);
      case 13:
        return TopBarRenderer.applyBackSemantics((SemanticsPropertyReceiver) x);
      // Case 14 takes an Integer index where the other key functions take a node.
      case 14:
        return VirtualListRenderer.itemKey((Integer) x);
      case 15:
        return WebviewRenderer.disposeWebView((WebView) x);
      default:
        return WebviewRendererKt.releaseWebView((WebView) x);
    }
  }

}
