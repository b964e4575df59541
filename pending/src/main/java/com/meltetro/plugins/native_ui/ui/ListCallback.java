/*
 * Composable restart callback for a list label: it holds a label string, a boolean and an int, and
 * forwards them with the composer and the caller's int to one of two ListRendererKt restart
 * functions.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ListCallback implements Function2 {
	public final String label;
	public final boolean listConfigProvider;
	public final int measurable;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * kind is the second argument; measurable, given first here, is passed last of the three
	 * captured values.
	 */
	public ListCallback(int measurable, int kind, String str, boolean flag) {
		this.kind = kind;
		this.measurable = measurable;
		this.label = str;
		this.listConfigProvider = flag;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				return ListRendererKt.restartLabelRender(this.label, this.listConfigProvider, this.measurable, composer, intValue);
			default:
				return ListRendererKt.restartLabelRenderTail(this.label, this.listConfigProvider, this.measurable, composer, intValue);
		}
	}
}
