/*
 * Zero-argument callback with no state; invoke returns TopBarRenderer.sendBackEvent's result.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function0;

public final class TopBarThunk implements Function0 {
	@Override
	public final Object invoke() {
		return TopBarRenderer.sendBackEvent();
	}
}
