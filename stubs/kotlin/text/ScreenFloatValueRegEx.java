// Stand-in: the number pattern that Kotlin's String.toDoubleOrNull checked before parsing, which compiled inline code
// reads (kotlin.text.ScreenFloatValueRegEx.value, private to older standard libraries; the served one no longer has it).
package kotlin.text;

public final class ScreenFloatValueRegEx {
    public static final Regex value = new Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)[fFdD]?)[\\x00-\\x20]*");
}
