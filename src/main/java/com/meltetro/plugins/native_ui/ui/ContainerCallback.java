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
	public final Function0 onSelected;
	public final int changed;
	public final NativeUINode item;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * item, onSelected and changed reach both handlers in constructor order, followed by the composer
	 * and the force int.
	 */
	public ContainerCallback(NativeUINode item, Function0 onSelected, int changed, int kind) {
		this.kind = kind;
		this.item = item;
		this.onSelected = onSelected;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object force) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		int intValue = ((Number) force).intValue();
		switch (kind) {
			case 0:
				return ContainerRenderersKt.restartDividerMenuItem(this.item, this.onSelected, this.changed, composer, intValue);
			default:
				return ContainerRenderersKt.restartAttachedMenuItem(this.item, this.onSelected, this.changed, composer, intValue);
		}
	}
}
