/*
 * Composable restart callback for two date-picker bodies that share eight generic slots, a
 * Function1 and the changed flags. Each constructor fixes kind and fills the slots with different
 * types, and invoke casts them back by kind. Kind 0 hands the renderer, dates, strings and
 * callbacks to DatePickerRenderer.restartDialog together with the caller's int. Kind 1 calls
 * h4_2.g with its own captured flags instead.
 */
package com.meltetro.plugins.native_ui.ui;

import app.ui2.h4_2;
import app.ui2.l2_2;
import app.ui2.ob_2;
import app.ui2.u2_2;
import dc.d_2;
import f1.z_2;
import i0.x_2;
import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class DatePickerCallback implements Function2 {
	/**
	 * Slots shared by both kinds; their runtime types depend on kind, so read them only through
	 * the casts in invoke.
	 */
	public final Object listRemainingSpace;
	public final Object listStateHost;
	public final Object secondaryValue;
	public final Object verticalAlignment;
	public final Object scope;
	public final Object selectionScroller;
	public final Object suggestionSheet;
	public final Object lastValue;
	public final Function1 onDismissRequest;
	/**
	 * Captured changed flags; kind 0 passes them as given next to the caller's int, and kind 1
	 * sets the lowest bit before updateChangedFlags.
	 */
	public final int changedFlags;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * Kind 0 payload: the renderer, three LocalDates, three Strings, an Function0, and the Function1 kept in
	 * onDismissRequest.
	 */
	public DatePickerCallback(DatePickerRenderer datePickerRenderer, LocalDate localDate, LocalDate localDate2, LocalDate localDate3, String str, String str2, String str3, Function0 callback, Function1 callback2, int changedFlags) {
		// Kind 0: the renderer occupies the slot that holds x_2 in kind 1.
		this.kind = 0;
		this.listRemainingSpace = datePickerRenderer;
		this.listStateHost = localDate;
		this.secondaryValue = localDate2;
		this.verticalAlignment = localDate3;
		this.scope = str;
		this.selectionScroller = str2;
		this.suggestionSheet = str3;
		this.lastValue = callback;
		this.onDismissRequest = callback2;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		// The unboxed caller int is used only by kind 0, which passes it to restartDialog after
		// the composer.
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				DatePickerRenderer datePickerRenderer = (DatePickerRenderer) this.listRemainingSpace;
				LocalDate localDate = (LocalDate) this.listStateHost;
				LocalDate localDate2 = (LocalDate) this.secondaryValue;
				LocalDate localDate3 = (LocalDate) this.verticalAlignment;
				String str = (String) this.scope;
				String str2 = (String) this.selectionScroller;
				String str3 = (String) this.suggestionSheet;
				Function0 callback = (Function0) this.lastValue;
				return DatePickerRenderer.restartDialog(datePickerRenderer, localDate, localDate2, localDate3, str, str2, str3, callback, this.onDismissRequest, this.changedFlags, composer, intValue);
			default:
				// In kind 1, secondaryValue holds the second Function1 and onDismissRequest the first,
				// and both go to g in constructor order.
				x_2 pagerHost = (x_2) this.listRemainingSpace;
				Long selection = (Long) this.listStateHost;
				Function1 callback2 = (Function1) this.secondaryValue;
				z_2 datePickerState = (z_2) this.verticalAlignment;
				d_2 range = (d_2) this.scope;
				u2_2 datePickerColors = (u2_2) this.selectionScroller;
				ob_2 textParams = (ob_2) this.suggestionSheet;
				l2_2 datePickerStyle = (l2_2) this.lastValue;
				// Example: captured flags 6 become 7 before updateChangedFlags; flags that are
				// already odd are unchanged by the OR.
				int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				h4_2.g(pagerHost, selection, this.onDismissRequest, callback2, datePickerState, range, datePickerColors, textParams, datePickerStyle, composer, flags);
				// Kind 1 always returns Unit.INSTANCE, not a value from g.
				return Unit.INSTANCE;
		}
	}

	/**
	 * Kind 1 constructor; every slot after the two callbacks takes the argument in its position,
	 * from datePickerState through datePickerStyle, and invoke reads them back in that same
	 * sequence.
	 */
	public DatePickerCallback(x_2 pagerHost, Long selection, Function1 callback, Function1 callback2, z_2 datePickerState, d_2 range, u2_2 datePickerColors, ob_2 textParams, l2_2 datePickerStyle, int changedFlags) {
		this.kind = 1;
		this.listRemainingSpace = pagerHost;
		this.listStateHost = selection;
		this.onDismissRequest = callback;
		this.secondaryValue = callback2;
		this.verticalAlignment = datePickerState;
		this.scope = range;
		this.selectionScroller = datePickerColors;
		this.suggestionSheet = textParams;
		this.lastValue = datePickerStyle;
		this.changedFlags = changedFlags;
	}
}
