/*
 * Zero-argument swipe callback that keeps a shared MutableState, a Function1 and a SwipeAction,
 * and on invoke passes them to performSwipeAction for kind 0 or completeSwipeAction otherwise.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeThunk implements Function0 {
	public final SwipeAction action;
	public final Function1 content;
	public final MutableState props;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * The argument order, state then callback then action, matches the handlers' parameter order.
	 */
	public SwipeThunk(MutableState mutableState, Function1 callback, SwipeAction swipeAction, int kind) {
		this.kind = kind;
		this.props = mutableState;
		this.content = callback;
		this.action = swipeAction;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ListRendererKt.performSwipeAction(this.props, this.content, this.action);
			default:
				return ListRendererKt.completeSwipeAction(this.props, this.content, this.action);
		}
	}
}
