package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Every kind restarts the renderer's Render with the same captured values.
 */
public final class WebviewCallback implements Function2 {
	public final int tooltipLastEventWrapper;
	public final Modifier tooltipProps;
	public final WebviewRenderer tooltipProvider;
	public final c1_2 tooltipText;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * tooltipLastEventWrapper is the changed int that Render gets back, its lowest bit set.
	 */
	public WebviewCallback(WebviewRenderer tooltipProvider, c1_2 tooltipText, Modifier tooltipProps, int tooltipLastEventWrapper, int kind) {
		this.kind = kind;
		this.tooltipProvider = tooltipProvider;
		this.tooltipText = tooltipText;
		this.tooltipProps = tooltipProps;
		this.tooltipLastEventWrapper = tooltipLastEventWrapper;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		// The second argument must be a Number; only its int value is used.
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				this.tooltipProvider.Render(this.tooltipText, this.tooltipProps, composer, RecomposeScopeImplKt.updateChangedFlags(this.tooltipLastEventWrapper | 1));
				return Unit.INSTANCE;
			default:
				this.tooltipProvider.Render(this.tooltipText, this.tooltipProps, composer, RecomposeScopeImplKt.updateChangedFlags(this.tooltipLastEventWrapper | 1));
				return Unit.INSTANCE;
		}
	}
}
