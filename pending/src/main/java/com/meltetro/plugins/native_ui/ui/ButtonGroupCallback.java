package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import i1.n_2;
import androidx.compose.ui.Modifier;
import xb.e_2;

/**
 * Two-argument callback: every kind restarts the renderer's Render with the same captured values.
 */
public final class ButtonGroupCallback implements e_2 {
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
		n_2 composer = (n_2) obj;
		// The second argument must be a Number; its int value reaches the handler unchanged.
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				this.stopGroupObservation.Render(this.node, this.renderProps, composer, i1.t_2.G(this.stopGroupOcclusion | 1));
				return ib.n_2.a;
			default:
				this.stopGroupObservation.Render(this.node, this.renderProps, composer, i1.t_2.G(this.stopGroupOcclusion | 1));
				return ib.n_2.a;
		}
	}
}
