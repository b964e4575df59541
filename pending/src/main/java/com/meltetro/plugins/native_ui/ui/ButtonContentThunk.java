/*
 * Zero-argument callback that defers a click or scroll check until invoked, handing the captured
 * element int and the captured object to the handler that kind picks.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import i0.x_2;
import kotlin.jvm.functions.Function0;

public final class ButtonContentThunk implements Function0 {
	public final Object buttonStableBackground;
	public final int element;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * Always makes a kind 2 thunk, so invoke treats the stored object as x_2 and calls
	 * isScrolledNearEnd with it and the element.
	 */
	public ButtonContentThunk(x_2 pagerHost, int element) {
		this.kind = 2;
		this.buttonStableBackground = pagerHost;
		this.element = element;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ButtonRenderer.onClick(this.element, (c1_2) this.buttonStableBackground);
			case 1:
				return ListItemRenderer.onClick(this.element, (c1_2) this.buttonStableBackground);
			default:
				return ListRenderer$Render$1$1.isScrolledNearEnd((x_2) this.buttonStableBackground, this.element);
		}
	}

	public ButtonContentThunk(int element, int kind, c1_2 node) {
		this.kind = kind;
		this.element = element;
		this.buttonStableBackground = node;
	}
}
