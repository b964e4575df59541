/*
 * Composable restart callback shared by a list swipe action and a toast host: both take an object,
 * a float, a second object and an int in that order, then the composer and the caller's int.
 */
package com.meltetro.plugins.native_ui.ui;

import com.daltatec.plugins.toastkit.model.ToastKitConfiguration;
import com.daltatec.plugins.toastkit.presentation.ToastKitHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 casts density to SwipeAction and params to Function0. Any other kind casts them to
 * ToastKitConfiguration and Modifier.
 */
public final class SwipeOrToastCallback implements Function2 {
	/**
	 * Untyped so that one class can hold either payload; the float and int slots are passed
	 * through unchanged in both kinds.
	 */
	public final Object density;
	public final float forwardingDispatcherHost;
	public final Object params;
	public final int repeatCount;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * The float is stored in forwardingDispatcherHost and reaches either handler second, straight
	 * after the first object.
	 */
	public SwipeOrToastCallback(Object density, float value, Object params, int repeatCount, int kind) {
		this.kind = kind;
		this.density = density;
		this.forwardingDispatcherHost = value;
		this.params = params;
		this.repeatCount = repeatCount;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		Object result;
		int kind = this.kind;
		Composer composer = (Composer) obj;
		int intValue = ((Number) changed).intValue();
		Object params = this.params;
		int repeatCount = this.repeatCount;
		switch (kind) {
			case 0:
				result = ListRendererKt.restartSwipeActionRender((SwipeAction) this.density, this.forwardingDispatcherHost, (Function0) params, repeatCount, composer, intValue);
				break;
			default:
				result = ToastKitHostKt.restartToastHost((ToastKitConfiguration) this.density, this.forwardingDispatcherHost, (Modifier) params, repeatCount, composer, intValue);
				break;
		}
		return result;
	}
}
