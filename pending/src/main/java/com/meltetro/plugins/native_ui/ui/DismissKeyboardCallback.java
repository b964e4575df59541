/*
 * Two-argument callback that casts its inputs to v_2 and float and returns ignoreDrag's result.
 */
package com.meltetro.plugins.native_ui.ui;

import q2.v_2;
import kotlin.jvm.functions.Function2;

public final class DismissKeyboardCallback implements Function2 {
	@Override
	public final Object invoke(Object obj, Object changed) {
		return ListRenderer$Render$dismissKeyboardModifier$1$1.ignoreDrag((v_2) obj, ((Number) changed).floatValue());
	}
}
