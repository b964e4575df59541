/*
 * Two shared Function1 instances cover both formatting jobs: the id given at construction picks
 * the branch taken in invoke, and the 1 passed to Lambda is the function's arity.
 */
package app.inspect;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Formats a header entry as `       key: value` (leading spaces),
 * or trims a line and appends four spaces to it.
 */
public final class HeaderFormatter extends Lambda implements Function1 {

	public static final HeaderFormatter ENTRY_FORMATTER  = new HeaderFormatter(1, 0);
	public static final HeaderFormatter INDENT_FORMATTER = new HeaderFormatter(1, 1);

	public final int id;
	public HeaderFormatter(int i, int id){
		super(i);
		this.id = id;
	}

	@Override
	public final Object invoke(Object obj) {
		// Only id 0 formats map entries; any other id takes the line branch, e.g. "  GET /a "
		// becomes "GET /a" followed by four spaces.
		switch (id) {
			case 0:
				Map.Entry entry = (Map.Entry) obj;
				Intrinsics.checkNotNullParameter(entry, "$dstr$key$value");
				return "       " + ((String) entry.getKey()) + ": " + ((String) entry.getValue());
			default:
				String line = (String) obj;
				Intrinsics.checkNotNullParameter(line, "it");
				return Intrinsics.stringPlus(StringsKt.trim((CharSequence) line).toString(), "    ");
		}
	}
}
