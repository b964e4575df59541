/*
 * Parses a comma-separated list of detent names and fractions and reports whether any of them is
 * below full height. An empty list, or one whose entries are all unrecognised, also counts as
 * partial.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.text.ScreenFloatValueRegEx;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Locale;

public final class BottomSheetRendererKt {
    // True unless every listed detent is a full-height one ("full", "large" or a fraction of at least 1.0)
    static final boolean hasPartialDetent(String detents) {
        Iterable parts = StringsKt.split(detents, new String[]{","}, false, 0);
        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            // Trimming and lowercasing with Locale.ROOT makes " Medium " match "medium" on any
            // device locale.
            String lower = StringsKt.trim(part).toString().toLowerCase(Locale.ROOT);
            normalized.add(lower);
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = normalized.size();
        boolean hasFullDetent = false;
        int index = 0;
        while (index < size) {
            Object item = normalized.get(index);
            index++;
            // Empty tokens from doubled or trailing commas are dropped; if none remain, the result
            // is true.
            if (((String) item).length() > 0) {
                nonEmpty.add(item);
            }
        }
        if (!nonEmpty.isEmpty()) {
            int count = nonEmpty.size();
            int position = 0;
            while (position < count) {
                Object item = nonEmpty.get(position);
                position++;
                String detent = (String) item;
                switch (detent) {
                    case "medium":
                        return true;
                    case "full":
                        break;
                    case "large":
                        break;
                    case "small":
                        return true;
                    default:
                        {
                            Double fraction;
                            try {
                                // The regex screens the text before parseDouble, and a
                                // NumberFormatException is also read as not a number.
                                if (ScreenFloatValueRegEx.value.matches(detent)) {
                                    fraction = Double.parseDouble(detent);
                                } else {
                                    fraction = null;
                                }
                            } catch (NumberFormatException e) {
                                fraction = null;
                            }
                            // Unparsable text, zero, negatives and NaN (which fails the > 0.0
                            // test) are skipped without counting as full, so "abc" alone yields
                            // true.
                            if (fraction == null || !(fraction > 0.0)) {
                                continue;
                            }
                            if (fraction < 1.0) {
                                return true;
                            }
                            break;
                        }
                }
                // Reached for "full", "large" and fractions of 1.0 or more: "full, 1.0" returns
                // false, while "large, 0.5" returns true at 0.5.
                hasFullDetent = true;
            }
            return !hasFullDetent;
        }
        return true;
    }
}
