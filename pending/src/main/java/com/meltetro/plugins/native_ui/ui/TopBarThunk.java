package com.meltetro.plugins.native_ui.ui;

import xb.a_2;

/**
 * Stateless; every call delegates to TopBarRenderer.sendBackEvent with no captured input.
 */
public final class TopBarThunk implements a_2 {
	@Override
	public final Object a() {
		return TopBarRenderer.sendBackEvent();
	}
}
