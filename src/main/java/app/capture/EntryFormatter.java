/*
 * A joinToString transform that renders a map entry as key, separator, value. Only kind 9 gives ":
 * " and every other kind gives "=", so under kind 9 the entry Accept=text/html gives "Accept:
 * text/html".
 */
package app.capture;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Formats one map entry for joinToString: kind 9 gives a header line "key: value", kind 10 a query
 * pair "key=value".
 */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object element) {
        Map.Entry entry = (Map.Entry) element;
        return entry.getKey() + (kind == 9 ? ": " : "=") + entry.getValue();
    }
}
