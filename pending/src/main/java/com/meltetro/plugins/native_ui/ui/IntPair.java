/*
 * Immutable holder for two ints, set once in the constructor and exposed as public finals.
 */
package com.meltetro.plugins.native_ui.ui;

public final class IntPair {
	public final int register;
	public final int validationLoop;

	public IntPair(int register, int validationLoop) {
		this.register = register;
		this.validationLoop = validationLoop;
	}
}
