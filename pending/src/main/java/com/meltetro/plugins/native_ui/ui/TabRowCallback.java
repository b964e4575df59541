/*
 * Composable restart callback for a tab row: it captures the renderer, a c1_2 node, a Modifier and
 * the changed flags, and replays renderer.Render with them and the current composer.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.c1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Two-argument callback: every kind restarts the renderer's Render.
 */
public final class TabRowCallback implements Function2 {
	/**
	 * Set once, so the same flags go back to Render on every invoke and repeated restarts do not
	 * accumulate bits.
	 */
	public final int tabRowLastSelectedIndex;
	public final Modifier tabRowMutationCollector;
	public final TabRowRenderer tabRowObsolescenceAggregator;
	public final c1_2 tabRowReplayCollector;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	/**
	 * lastSelectedIndex is the changed int that Render gets back, its lowest bit set.
	 */
	public TabRowCallback(TabRowRenderer renderer, c1_2 replayCollector, Modifier mutationCollector, int lastSelectedIndex, int kind) {
		// Fields are assigned in argument order, and kind does not change which values Render
		// receives.
		this.kind = kind;
		this.tabRowObsolescenceAggregator = renderer;
		this.tabRowReplayCollector = replayCollector;
		this.tabRowMutationCollector = mutationCollector;
		this.tabRowLastSelectedIndex = lastSelectedIndex;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		// The caller's int is unboxed but Render gets the captured flags instead; for captured
		// flags 4, Render receives updateChangedFlags(5).
		int intValue = ((Number) changed).intValue();
		switch (kind) {
			case 0:
				this.tabRowObsolescenceAggregator.Render(this.tabRowReplayCollector, this.tabRowMutationCollector, composer, RecomposeScopeImplKt.updateChangedFlags(this.tabRowLastSelectedIndex | 1));
				return Unit.INSTANCE;
			default:
				this.tabRowObsolescenceAggregator.Render(this.tabRowReplayCollector, this.tabRowMutationCollector, composer, RecomposeScopeImplKt.updateChangedFlags(this.tabRowLastSelectedIndex | 1));
				return Unit.INSTANCE;
		}
	}
}
