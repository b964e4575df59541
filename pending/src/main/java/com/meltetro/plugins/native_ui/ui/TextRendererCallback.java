/*
 * Composable restart callback for text rendering: it captures the renderer, a c1_2 node, a
 * Modifier and an int, and passes them with the composer and the caller's int to one of three
 * TextRenderer replay functions.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TextRendererCallback implements Function2 {
	public final Modifier inputUpdater;
	public final TextRenderer inputValueResolver;
	public final c1_2 inputVisualTransformation;
	public final int viewObsolescenceAggregator;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * Fields take the arguments in order, and the captured int reaches the replay functions
	 * unchanged, with no bit set on it here.
	 */
	public TextRendererCallback(TextRenderer renderer, c1_2 inputVisualTransformation, Modifier inputUpdater, int viewObsolescenceAggregator, int kind) {
		this.kind = kind;
		this.inputValueResolver = renderer;
		this.inputVisualTransformation = inputVisualTransformation;
		this.inputUpdater = inputUpdater;
		this.viewObsolescenceAggregator = viewObsolescenceAggregator;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		int intValue = ((Number) changed).intValue();
		// Kind 0 calls replayRender, 1 calls replayRenderUpdate, and 2 or any other value calls
		// replayRenderFinal, all with identical arguments.
		switch (kind) {
			case 0:
				return TextRenderer.replayRender(this.inputValueResolver, this.inputVisualTransformation, this.inputUpdater, this.viewObsolescenceAggregator, composer, intValue);
			case 1:
				return TextRenderer.replayRenderUpdate(this.inputValueResolver, this.inputVisualTransformation, this.inputUpdater, this.viewObsolescenceAggregator, composer, intValue);
			default:
				return TextRenderer.replayRenderFinal(this.inputValueResolver, this.inputVisualTransformation, this.inputUpdater, this.viewObsolescenceAggregator, composer, intValue);
		}
	}
}
