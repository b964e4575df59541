package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The type expected in observer depends on kind: Function2 for kind 0, PagerRenderer otherwise.
 */
public final class PagerCallback implements Function2 {
	public final Object observer;
	public final int renderObservation;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	public PagerCallback(Object observer, int renderObservation, int kind) {
		this.kind = kind;
		this.observer = observer;
		this.renderObservation = renderObservation;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		int intValue = ((Number) changed).intValue();
		// A mismatched observer is only detected here, as a ClassCastException when invoke runs,
		// not at construction.
		Object target = this.observer;
		int renderObservation = this.renderObservation;
		switch (kind) {
			case 0:
				return ButtonPreviewsKt.restartPreviewContainer((Function2) target, renderObservation, (Composer) obj, intValue);
			default:
				return PagerRenderer.loadingPageBridge((PagerRenderer) target, renderObservation, (Composer) obj, intValue);
		}
	}
}
