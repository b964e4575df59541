package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Two-argument callback: every kind restarts the renderer's Render with the same captured values.
 */
public final class ButtonGroupCallback implements Function2 {
	public final ButtonGroupRenderer stopGroupObservation;
	public final int stopGroupOcclusion;
	public final Modifier renderProps;
	public final c1_2 node;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * Argument order differs from field order: changedFlags is stored in stopGroupOcclusion and
	 * reaches Render with its lowest bit set.
	 */
	public ButtonGroupCallback(ButtonGroupRenderer renderer, c1_2 node, Modifier renderProps, int changedFlags, int kind) {
		this.kind = kind;
		this.stopGroupObservation = renderer;
		this.node = node;
		this.renderProps = renderProps;
		this.stopGroupOcclusion = changedFlags;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		// The second argument must be a Number; its int value reaches the handler unchanged.
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				this.stopGroupObservation.Render(this.node, this.renderProps, composer, RecomposeScopeImplKt.updateChangedFlags(this.stopGroupOcclusion | 1));
				return Unit.INSTANCE;
			default:
				this.stopGroupObservation.Render(this.node, this.renderProps, composer, RecomposeScopeImplKt.updateChangedFlags(this.stopGroupOcclusion | 1));
				return Unit.INSTANCE;
		}
	}
}
