/*
 * One-argument Boolean callback for list item leading and trailing controls: it unboxes the
 * checked value and passes it last, after two captured ints and a shared MutableState, to the
 * handler chosen by kind.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ListItemContentCallback implements Function1 {
	public final int onSecondaryTap;
	public final int onTertiaryTap;
	public final MutableState tabRowComponent;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	public ListItemContentCallback(int secondaryTap, int tertiaryTap, MutableState mutableState, int kind) {
		this.kind = kind;
		this.onSecondaryTap = secondaryTap;
		this.onTertiaryTap = tertiaryTap;
		this.tabRowComponent = mutableState;
	}

	@Override
	public final Object invoke(Object obj) {
		int kind = this.kind;
		boolean booleanValue = ((Boolean) obj).booleanValue();
		// Kind 0 goes to the leading checkbox handler, 1 to the trailing checkbox, and 2 or any
		// other value to the trailing switch; a null argument throws when unboxed.
		switch (kind) {
			case 0:
				return ListItemRenderer$buildLeadingContent$1.onCheckedChange(this.onSecondaryTap, this.onTertiaryTap, this.tabRowComponent, booleanValue);
			case 1:
				return ListItemRenderer$buildTrailingContent$1.onCheckedChange(this.onSecondaryTap, this.onTertiaryTap, this.tabRowComponent, booleanValue);
			default:
				return ListItemRenderer$buildTrailingContent$1.onSwitchChange(this.onSecondaryTap, this.onTertiaryTap, this.tabRowComponent, booleanValue);
		}
	}
}
