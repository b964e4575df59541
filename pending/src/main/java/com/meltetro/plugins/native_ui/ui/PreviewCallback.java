/*
 * Composable restart callback for preview screens: one captured int plus a kind that picks among
 * eleven restart functions, ten button previews and one list preview. Each call hands over the
 * same captured int, the composer and the caller's unboxed int.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PreviewCallback implements Function2 {
	public final int previewHost;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * previewHost is forwarded unchanged whatever the kind.
	 */
	public PreviewCallback(int previewHost, int kind) {
		this.kind = kind;
		this.previewHost = previewHost;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		Object result;
		int kind = this.kind;
		Composer composer = (Composer) obj;
		int intValue = ((Number) changed).intValue();
		int previewHost = this.previewHost;
		// Kinds 0 to 9 select button previews in the order filled, outlined, text, tonal,
		// elevated, icon, states, disabled, loading, sizes; 10 and any value outside 0 to 9
		// restart the list preview.
		switch (kind) {
			case 0:
				result = ButtonPreviewsKt.restartFilledButtonPreview(previewHost, composer, intValue);
				break;
			case 1:
				result = ButtonPreviewsKt.restartOutlinedButtonPreview(previewHost, composer, intValue);
				break;
			case 2:
				result = ButtonPreviewsKt.restartTextButtonPreview(previewHost, composer, intValue);
				break;
			case 3:
				result = ButtonPreviewsKt.restartTonalButtonPreview(previewHost, composer, intValue);
				break;
			case 4:
				result = ButtonPreviewsKt.restartElevatedButtonPreview(previewHost, composer, intValue);
				break;
			case 5:
				result = ButtonPreviewsKt.restartIconButtonPreview(previewHost, composer, intValue);
				break;
			case 6:
				result = ButtonPreviewsKt.restartButtonStatesPreview(previewHost, composer, intValue);
				break;
			case 7:
				result = ButtonPreviewsKt.restartDisabledButtonPreview(previewHost, composer, intValue);
				break;
			case 8:
				result = ButtonPreviewsKt.restartLoadingButtonPreview(previewHost, composer, intValue);
				break;
			case 9:
				result = ButtonPreviewsKt.restartButtonSizesPreview(previewHost, composer, intValue);
				break;
			default:
				result = ListRendererKt.restartListPreview(previewHost, composer, intValue);
				break;
		}
		return result;
	}
}
