/*
 * Zero-argument callback holding two ints, key then indicator, and passing them in that order to a
 * trailing-item click handler for kind 0 or to ModalRenderer.onDismiss for any other kind.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function0;

public final class ContentThunk implements Function0 {
	public final int indicator;
	public final int key;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	public ContentThunk(int key, int indicator, int kind) {
		this.kind = kind;
		this.key = key;
		this.indicator = indicator;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ListItemRenderer$buildTrailingContent$1.onTrailingClick(this.key, this.indicator);
			default:
				return ModalRenderer.onDismiss(this.key, this.indicator);
		}
	}
}
