/*
 * One-argument value-change callback for checkboxes, date pickers, radio groups and toggles. It
 * casts the incoming value and hands it, after the captured int, node and two states, to the
 * handler that kind selects.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ControlValueCallback implements Function1 {
	public final MutableState horizontalTabSizeResolver;
	public final int manager;
	public final MutableState previousActiveIndex;
	public final c1_2 theme;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * kind comes second in the argument list, between manager and node; the two states reach the
	 * handler in argument order.
	 */
	public ControlValueCallback(int manager, int kind, c1_2 node, MutableState mutableState, MutableState mutableState2) {
		this.kind = kind;
		this.manager = manager;
		this.theme = node;
		this.previousActiveIndex = mutableState;
		this.horizontalTabSizeResolver = mutableState2;
	}

	@Override
	public final Object invoke(Object obj) {
		Object result;
		int kind = this.kind;
		Object value = obj;
		// Kind 3 and any unlisted value unbox a Boolean, as kind 0 does, while kinds 1 and 2 cast
		// to String; a mismatched type throws ClassCastException and a null Boolean throws on
		// unboxing.
		switch (kind) {
			case 0:
				result = CheckboxRenderer.onCheckedChange(this.manager, this.theme, this.previousActiveIndex, this.horizontalTabSizeResolver, ((Boolean) value).booleanValue());
				break;
			case 1:
				result = DatePickerRenderer.onDateSelected(this.manager, this.theme, this.previousActiveIndex, this.horizontalTabSizeResolver, (String) value);
				break;
			case 2:
				result = RadioGroupRenderer.onOptionSelected(this.manager, this.theme, this.previousActiveIndex, this.horizontalTabSizeResolver, (String) value);
				break;
			default:
				result = ToggleRenderer.onToggleChanged(this.manager, this.theme, this.previousActiveIndex, this.horizontalTabSizeResolver, ((Boolean) value).booleanValue());
				break;
		}
		return result;
	}
}
