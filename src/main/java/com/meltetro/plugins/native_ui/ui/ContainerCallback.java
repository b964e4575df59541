package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 runs restartDividerMenuItem; any other kind runs restartAttachedMenuItem, with
 * identical arguments.
 */
public final class ContainerCallback implements Function2 {
	public final Function0 containerScope;
	public final int format;
	public final NativeUINode screenshotListener;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * node, callback and format reach both handlers in constructor order, followed by the composer
	 * and the changed int.
	 */
	public ContainerCallback(NativeUINode node, Function0 callback, int format, int kind) {
		this.kind = kind;
		this.screenshotListener = node;
		this.containerScope = callback;
		this.format = format;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				return ContainerRenderersKt.restartDividerMenuItem(this.screenshotListener, this.containerScope, this.format, composer, intValue);
			default:
				return ContainerRenderersKt.restartAttachedMenuItem(this.screenshotListener, this.containerScope, this.format, composer, intValue);
		}
	}
}
