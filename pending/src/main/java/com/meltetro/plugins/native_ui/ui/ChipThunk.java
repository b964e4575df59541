/*
 * Zero-argument click handler that holds two ints, a c1_2 node and two MutableState values. On
 * invoke it forwards all five, in the same order, to a button, tab or chip click routine chosen by
 * kind.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ChipThunk implements Function0 {
	public final MutableState stopRendering;
	public final int tabRowObservedFlow;
	public final int tabRowScrollerCollector;
	public final c1_2 tabRowTabs;
	public final MutableState state;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * Fixes kind at 2, so invoke routes to ChipRenderer.onChipClick; each argument lands in the
	 * same field as in the six-argument constructor.
	 */
	public ChipThunk(int observedFlow, int scrollerCollector, c1_2 node, MutableState state, MutableState otherState) {
		this.kind = 2;
		this.tabRowObservedFlow = observedFlow;
		this.tabRowTabs = node;
		this.tabRowScrollerCollector = scrollerCollector;
		this.state = state;
		this.stopRendering = otherState;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ButtonGroupRenderer$Render$3.onButtonClick(this.tabRowObservedFlow, this.tabRowScrollerCollector, this.tabRowTabs, this.state, this.stopRendering);
			case 1:
				return TabRowRenderer$Render$3$1.onTabClick(this.tabRowObservedFlow, this.tabRowScrollerCollector, this.tabRowTabs, this.state, this.stopRendering);
			default:
				return ChipRenderer.onChipClick(this.tabRowObservedFlow, this.tabRowScrollerCollector, this.tabRowTabs, this.state, this.stopRendering);
		}
	}

	/**
	 * Used for kinds 0 and 1; any kind other than 0 or 1 falls through to the chip handler as
	 * well.
	 */
	public ChipThunk(int observedFlow, int scrollerCollector, c1_2 node, MutableState state, MutableState otherState, int kind) {
		this.kind = kind;
		this.tabRowObservedFlow = observedFlow;
		this.tabRowScrollerCollector = scrollerCollector;
		this.tabRowTabs = node;
		this.state = state;
		this.stopRendering = otherState;
	}
}
