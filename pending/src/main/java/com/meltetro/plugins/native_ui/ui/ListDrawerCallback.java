/*
 * Composable restart callback that stores an int and a c1_2 node and replays either a list item
 * render for kind 0 or the drawer host for any other kind, passing the node first, then the int,
 * composer and caller's int.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ListDrawerCallback implements Function2 {
	public final int listRememberedGestureInput;
	public final c1_2 listState;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * Argument order is gestureInput, kind, node, but both handlers take the node before the int.
	 */
	public ListDrawerCallback(int gestureInput, int kind, c1_2 node) {
		this.kind = kind;
		this.listRememberedGestureInput = gestureInput;
		this.listState = node;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		Object result;
		int kind = this.kind;
		Composer composer = (Composer) obj;
		int intValue = ((Number) changed).intValue();
		int gestureInput = this.listRememberedGestureInput;
		c1_2 node = this.listState;
		switch (kind) {
			case 0:
				result = ListRendererKt.restartItemRender(node, gestureInput, composer, intValue);
				break;
			default:
				result = NativeLayoutDrawerHostKt.restartDrawerHost(node, gestureInput, composer, intValue);
				break;
		}
		return result;
	}
}
