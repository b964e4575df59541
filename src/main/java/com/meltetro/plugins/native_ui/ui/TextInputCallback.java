/*
 * One-argument text callback that casts its input to String and passes it with the captured
 * TextInputProps to updateValue for kind 0 or submitValue for any other kind.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function1;

public final class TextInputCallback implements Function1 {
	public final TextInputProps props;
	// selects which of the shared lambda bodies this instance runs
	public final int kind;

	public TextInputCallback(TextInputProps props, int kind) {
		this.kind = kind;
		this.props = props;
	}

	@Override
	public final Object invoke(Object obj) {
		int kind = this.kind;
		TextInputProps textInputProps = this.props;
		String str = (String) obj;
		switch (kind) {
			case 0:
				return TextInputProps.updateValue(textInputProps, str);
			default:
				return TextInputProps.submitValue(textInputProps, str);
		}
	}
}
