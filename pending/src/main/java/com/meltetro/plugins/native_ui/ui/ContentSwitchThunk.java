/*
 * Zero-argument callback around one MutableState that opens, closes or dismisses menus and
 * dialogs, toggles reveal, or reads a last sent value. kind chooses among fifteen static handlers,
 * each given the same state.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ContentSwitchThunk implements Function0 {
	public final MutableState scope;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * Only the reference to the state is stored, so changes made by the handler are seen by every
	 * other holder of that state.
	 */
	public ContentSwitchThunk(MutableState mutableState, int kind) {
		this.kind = kind;
		this.scope = mutableState;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		MutableState mutableState = this.scope;
		// Kinds 0 to 13 each map to one handler; 14 and every other value, negatives included,
		// fall to PressableRenderer.hideMenu, so an unexpected kind does not throw.
		switch (kind) {
			case 0:
				return ButtonRenderer$Render$1$2.dismissMenu(mutableState);
			case 1:
				return DatePickerRenderer$TimeDialog$3.dismissDialog(mutableState);
			case 2:
				return ListItemRenderer$buildTrailingContent$1.openMenu(mutableState);
			case 3:
				return ListItemRenderer$buildTrailingContent$1.closeMenu(mutableState);
			case 4:
				return ListItemRenderer$buildTrailingContent$1$3$4.dismissMenu(mutableState);
			case 5:
				return PressableMenuContent.dismissMenu(mutableState);
			case 6:
				return SelectRenderer$Render$3.collapseMenu(mutableState);
			case 7:
				return ButtonRenderer.showMenu(mutableState);
			case 8:
				return ButtonRenderer.hideMenu(mutableState);
			case 9:
				return FilledTextInputRenderer.getLastSentValue(mutableState);
			case 10:
				return FilledTextInputRenderer.toggleRevealed(mutableState);
			case 11:
				return OutlinedTextInputRenderer.readLastSentValue(mutableState);
			case 12:
				return OutlinedTextInputRenderer.toggleRevealed(mutableState);
			case 13:
				return PressableRenderer.showMenu(mutableState);
			default:
				return PressableRenderer.hideMenu(mutableState);
		}
	}
}
