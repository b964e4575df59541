/*
 * Carries inspector options as a value type whose equality, hash and text form depend only on the
 * script string.
 */
package app.inspect;

import app.coroutine.ProtocolNames;

import kotlin.jvm.internal.Intrinsics;

/** Request inspector options. */
public final class RequestInspectorOptions {
	/** Extra JavaScript to inject. */
	public final String extraJavaScriptToInject = "";

	@Override
	public final String toString() {
		return ProtocolNames.appendClosing(new StringBuilder("RequestInspectorOptions(extraJavaScriptToInject="), this.extraJavaScriptToInject, ')');
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RequestInspectorOptions)) {
			return false;
		} else {
			return Intrinsics.areEqual(this.extraJavaScriptToInject, ((RequestInspectorOptions) other).extraJavaScriptToInject);
		}
	}

	@Override
	public final int hashCode() {
		return this.extraJavaScriptToInject.hashCode();
	}
}
