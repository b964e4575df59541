// Alias shim: the number pattern that Kotlin's inlined String.toDoubleOrNull checks before parsing
// (kotlin.text.ScreenFloatValueRegEx.value).
package gc;

import kotlin.text.Regex;

public final class NumberCheck {
    public static final Regex PATTERN = new Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)[fFdD]?)[\\x00-\\x20]*");
}
