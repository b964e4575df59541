/*
 * One-argument slider change callback with no kind switch: it unboxes the incoming Number as a
 * float and passes it last, after the eight captured values in constructor order, to
 * SliderRenderer.onSliderValueChange.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.MutableState;
import i1.z0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class SliderValueCallback implements Function1 {
	public final String steps;
	public final int onChange;
	public final CoroutineScope colors;
	public final z0_2 sliderState;
	public final MutableState props;
	public final int maxSteps;
	public final c1_2 node;
	public final z0_2 theme;

	public SliderValueCallback(String str, int onChange, CoroutineScope coroutineScope, z0_2 sliderState, MutableState mutableState, int maxSteps, c1_2 node, z0_2 theme) {
		this.steps = str;
		this.onChange = onChange;
		this.colors = coroutineScope;
		this.sliderState = sliderState;
		this.props = mutableState;
		this.maxSteps = maxSteps;
		this.node = node;
		this.theme = theme;
	}

	@Override
	public final Object invoke(Object obj) {
		// Any Number works, so an Integer 3 arrives as 3.0f, but a null argument throws on
		// unboxing.
		return SliderRenderer.onSliderValueChange(this.steps, this.onChange, this.colors, this.sliderState, this.props, this.maxSteps, this.node, this.theme, ((Number) obj).floatValue());
	}
}
