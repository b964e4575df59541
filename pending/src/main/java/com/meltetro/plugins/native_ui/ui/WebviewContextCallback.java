/*
 * One-argument WebView callback: kind 0 builds a view from a Context through createWebView, and
 * kind 1 refreshes an existing WebView through updateWebView, each using the captured string and
 * two ints.
 */
package com.meltetro.plugins.native_ui.ui;

import android.content.Context;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

public final class WebviewContextCallback implements Function1 {
	public final int repeatCount;
	public final int secondaryCount;
	public final String securityMonitor;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * The string-first constructor sets kind 1, for updates; the int-first one sets kind 0, for
	 * creation.
	 */
	public WebviewContextCallback(String str, int repeatCount, int secondaryCount) {
		this.kind = 1;
		this.securityMonitor = str;
		this.repeatCount = repeatCount;
		this.secondaryCount = secondaryCount;
	}

	@Override
	public final Object invoke(Object obj) {
		Object result;
		int kind = this.kind;
		Object value = obj;
		switch (kind) {
			case 0:
				// createWebView takes the ints first and the string third, while updateWebView
				// takes the string first.
				result = WebviewRendererKt.createWebView(this.repeatCount, this.secondaryCount, this.securityMonitor, (Context) value);
				break;
			default:
				result = WebviewRendererKt.updateWebView(this.securityMonitor, this.repeatCount, this.secondaryCount, (WebView) value);
				break;
		}
		return result;
	}

	public WebviewContextCallback(int repeatCount, int secondaryCount, String str) {
		this.kind = 0;
		this.repeatCount = repeatCount;
		this.secondaryCount = secondaryCount;
		this.securityMonitor = str;
	}
}
