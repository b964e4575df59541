package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import i1.n_2;
import w1.r_2;
import xb.e_2;

/**
 * Two-argument callback: kind 0 runs replayRender and every other kind runs replayRenderUpdate.
 */
public final class TabRowCallback implements e_2 {
	public final int tabRowLastSelectedIndex;
	public final r_2 tabRowMutationCollector;
	public final TabRowRenderer tabRowObsolescenceAggregator;
	public final c1_2 tabRowReplayCollector;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * lastSelectedIndex is passed fourth to both handlers, after the renderer, replayCollector and
	 * mutationCollector.
	 */
	public TabRowCallback(TabRowRenderer renderer, c1_2 replayCollector, r_2 mutationCollector, int lastSelectedIndex, int kind) {
		this.kind = kind;
		this.tabRowObsolescenceAggregator = renderer;
		this.tabRowReplayCollector = replayCollector;
		this.tabRowMutationCollector = mutationCollector;
		this.tabRowLastSelectedIndex = lastSelectedIndex;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		n_2 composer = (n_2) obj;
		// The second argument must be a Number; only its int value is used.
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				return TabRowRenderer.replayRender(this.tabRowObsolescenceAggregator, this.tabRowReplayCollector, this.tabRowMutationCollector, this.tabRowLastSelectedIndex, composer, intValue);
			default:
				return TabRowRenderer.replayRenderUpdate(this.tabRowObsolescenceAggregator, this.tabRowReplayCollector, this.tabRowMutationCollector, this.tabRowLastSelectedIndex, composer, intValue);
		}
	}
}
