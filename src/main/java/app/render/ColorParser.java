/*
 * Maps a color string to a packed ARGB int, falling back to a caller-supplied default when the
 * string cannot be read. The static name table is consulted first, using a lower-cased copy of the
 * input. If that misses, the string is read as 3, 6 or 8 hex digits, with an optional leading '#'.
 * The class keeps no state beyond the immutable table, so parseColor can be called from any
 * context in any order.
 */
package app.render;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

/**
 * Resolves CSS color names and #rgb, #rrggbb or #aarrggbb strings to ARGB ints.
 */
public abstract class ColorParser {
    /**
     * Name-to-ARGB table built once at class load; keys are all lower case, so lookups must
     * lower-case their input first. Each value keeps the alpha byte in the top 8 bits: 0xff
     * (opaque) for every entry except "transparent", which is 0. Several names share a value, such
     * as the gray/grey spellings. The field is typed as Object, so callers must cast it to Map
     * before calling get.
     */
    public static final Object colors = MapsKt.mapOf(
            new Pair("aliceblue", Integer.valueOf(0xfff0f8ff)),
            new Pair("antiquewhite", Integer.valueOf(0xfffaebd7)),
            new Pair("aqua", Integer.valueOf(0xff00ffff)),
            new Pair("aquamarine", Integer.valueOf(0xff7fffd4)),
            new Pair("azure", Integer.valueOf(0xfff0ffff)),
            new Pair("beige", Integer.valueOf(0xfff5f5dc)),
            new Pair("bisque", Integer.valueOf(0xffffe4c4)),
            new Pair("black", Integer.valueOf(0xff000000)),
            new Pair("blanchedalmond", Integer.valueOf(0xffffebcd)),
            new Pair("blue", Integer.valueOf(0xff0000ff)),
            new Pair("blueviolet", Integer.valueOf(0xff8a2be2)),
            new Pair("brown", Integer.valueOf(0xffa52a2a)),
            new Pair("burlywood", Integer.valueOf(0xffdeb887)),
            new Pair("cadetblue", Integer.valueOf(0xff5f9ea0)),
            new Pair("chartreuse", Integer.valueOf(0xff7fff00)),
            new Pair("chocolate", Integer.valueOf(0xffd2691e)),
            new Pair("coral", Integer.valueOf(0xffff7f50)),
            new Pair("cornflowerblue", Integer.valueOf(0xff6495ed)),
            new Pair("cornsilk", Integer.valueOf(0xfffff8dc)),
            new Pair("crimson", Integer.valueOf(0xffdc143c)),
            new Pair("cyan", Integer.valueOf(0xff00ffff)),
            new Pair("darkblue", Integer.valueOf(0xff00008b)),
            new Pair("darkcyan", Integer.valueOf(0xff008b8b)),
            new Pair("darkgoldenrod", Integer.valueOf(0xffb8860b)),
            new Pair("darkgray", Integer.valueOf(0xffa9a9a9)),
            new Pair("darkgreen", Integer.valueOf(0xff006400)),
            new Pair("darkgrey", Integer.valueOf(0xffa9a9a9)),
            new Pair("darkkhaki", Integer.valueOf(0xffbdb76b)),
            new Pair("darkmagenta", Integer.valueOf(0xff8b008b)),
            new Pair("darkolivegreen", Integer.valueOf(0xff556b2f)),
            new Pair("darkorange", Integer.valueOf(0xffff8c00)),
            new Pair("darkorchid", Integer.valueOf(0xff9932cc)),
            new Pair("darkred", Integer.valueOf(0xff8b0000)),
            new Pair("darksalmon", Integer.valueOf(0xffe9967a)),
            new Pair("darkseagreen", Integer.valueOf(0xff8fbc8f)),
            new Pair("darkslateblue", Integer.valueOf(0xff483d8b)),
            new Pair("darkslategray", Integer.valueOf(0xff2f4f4f)),
            new Pair("darkslategrey", Integer.valueOf(0xff2f4f4f)),
            new Pair("darkturquoise", Integer.valueOf(0xff00ced1)),
            new Pair("darkviolet", Integer.valueOf(0xff9400d3)),
            new Pair("deeppink", Integer.valueOf(0xffff1493)),
            new Pair("deepskyblue", Integer.valueOf(0xff00bfff)),
            new Pair("dimgray", Integer.valueOf(0xff696969)),
            new Pair("dimgrey", Integer.valueOf(0xff696969)),
            new Pair("dodgerblue", Integer.valueOf(0xff1e90ff)),
            new Pair("firebrick", Integer.valueOf(0xffb22222)),
            new Pair("floralwhite", Integer.valueOf(0xfffffaf0)),
            new Pair("forestgreen", Integer.valueOf(0xff228b22)),
            new Pair("fuchsia", Integer.valueOf(0xffff00ff)),
            new Pair("gainsboro", Integer.valueOf(0xffdcdcdc)),
            new Pair("ghostwhite", Integer.valueOf(0xfff8f8ff)),
            new Pair("gold", Integer.valueOf(0xffffd700)),
            new Pair("goldenrod", Integer.valueOf(0xffdaa520)),
            new Pair("gray", Integer.valueOf(0xff808080)),
            new Pair("green", Integer.valueOf(0xff008000)),
            new Pair("greenyellow", Integer.valueOf(0xffadff2f)),
            new Pair("grey", Integer.valueOf(0xff808080)),
            new Pair("honeydew", Integer.valueOf(0xfff0fff0)),
            new Pair("hotpink", Integer.valueOf(0xffff69b4)),
            new Pair("indianred", Integer.valueOf(0xffcd5c5c)),
            new Pair("indigo", Integer.valueOf(0xff4b0082)),
            new Pair("ivory", Integer.valueOf(0xfffffff0)),
            new Pair("khaki", Integer.valueOf(0xfff0e68c)),
            new Pair("lavender", Integer.valueOf(0xffe6e6fa)),
            new Pair("lavenderblush", Integer.valueOf(0xfffff0f5)),
            new Pair("lawngreen", Integer.valueOf(0xff7cfc00)),
            new Pair("lemonchiffon", Integer.valueOf(0xfffffacd)),
            new Pair("lightblue", Integer.valueOf(0xffadd8e6)),
            new Pair("lightcoral", Integer.valueOf(0xfff08080)),
            new Pair("lightcyan", Integer.valueOf(0xffe0ffff)),
            new Pair("lightgoldenrodyellow", Integer.valueOf(0xfffafad2)),
            new Pair("lightgray", Integer.valueOf(0xffd3d3d3)),
            new Pair("lightgreen", Integer.valueOf(0xff90ee90)),
            new Pair("lightgrey", Integer.valueOf(0xffd3d3d3)),
            new Pair("lightpink", Integer.valueOf(0xffffb6c1)),
            new Pair("lightsalmon", Integer.valueOf(0xffffa07a)),
            new Pair("lightseagreen", Integer.valueOf(0xff20b2aa)),
            new Pair("lightskyblue", Integer.valueOf(0xff87cefa)),
            new Pair("lightslategray", Integer.valueOf(0xff778899)),
            new Pair("lightslategrey", Integer.valueOf(0xff778899)),
            new Pair("lightsteelblue", Integer.valueOf(0xffb0c4de)),
            new Pair("lightyellow", Integer.valueOf(0xffffffe0)),
            new Pair("lime", Integer.valueOf(0xff00ff00)),
            new Pair("limegreen", Integer.valueOf(0xff32cd32)),
            new Pair("linen", Integer.valueOf(0xfffaf0e6)),
            new Pair("magenta", Integer.valueOf(0xffff00ff)),
            new Pair("maroon", Integer.valueOf(0xff800000)),
            new Pair("mediumaquamarine", Integer.valueOf(0xff66cdaa)),
            new Pair("mediumblue", Integer.valueOf(0xff0000cd)),
            new Pair("mediumorchid", Integer.valueOf(0xffba55d3)),
            new Pair("mediumpurple", Integer.valueOf(0xff9370db)),
            new Pair("mediumseagreen", Integer.valueOf(0xff3cb371)),
            new Pair("mediumslateblue", Integer.valueOf(0xff7b68ee)),
            new Pair("mediumspringgreen", Integer.valueOf(0xff00fa9a)),
            new Pair("mediumturquoise", Integer.valueOf(0xff48d1cc)),
            new Pair("mediumvioletred", Integer.valueOf(0xffc71585)),
            new Pair("midnightblue", Integer.valueOf(0xff191970)),
            new Pair("mintcream", Integer.valueOf(0xfff5fffa)),
            new Pair("mistyrose", Integer.valueOf(0xffffe4e1)),
            new Pair("moccasin", Integer.valueOf(0xffffe4b5)),
            new Pair("navajowhite", Integer.valueOf(0xffffdead)),
            new Pair("navy", Integer.valueOf(0xff000080)),
            new Pair("oldlace", Integer.valueOf(0xfffdf5e6)),
            new Pair("olive", Integer.valueOf(0xff808000)),
            new Pair("olivedrab", Integer.valueOf(0xff6b8e23)),
            new Pair("orange", Integer.valueOf(0xffffa500)),
            new Pair("orangered", Integer.valueOf(0xffff4500)),
            new Pair("orchid", Integer.valueOf(0xffda70d6)),
            new Pair("palegoldenrod", Integer.valueOf(0xffeee8aa)),
            new Pair("palegreen", Integer.valueOf(0xff98fb98)),
            new Pair("paleturquoise", Integer.valueOf(0xffafeeee)),
            new Pair("palevioletred", Integer.valueOf(0xffdb7093)),
            new Pair("papayawhip", Integer.valueOf(0xffffefd5)),
            new Pair("peachpuff", Integer.valueOf(0xffffdab9)),
            new Pair("peru", Integer.valueOf(0xffcd853f)),
            new Pair("pink", Integer.valueOf(0xffffc0cb)),
            new Pair("plum", Integer.valueOf(0xffdda0dd)),
            new Pair("powderblue", Integer.valueOf(0xffb0e0e6)),
            new Pair("purple", Integer.valueOf(0xff800080)),
            new Pair("rebeccapurple", Integer.valueOf(0xff663399)),
            new Pair("red", Integer.valueOf(0xffff0000)),
            new Pair("rosybrown", Integer.valueOf(0xffbc8f8f)),
            new Pair("royalblue", Integer.valueOf(0xff4169e1)),
            new Pair("saddlebrown", Integer.valueOf(0xff8b4513)),
            new Pair("salmon", Integer.valueOf(0xfffa8072)),
            new Pair("sandybrown", Integer.valueOf(0xfff4a460)),
            new Pair("seagreen", Integer.valueOf(0xff2e8b57)),
            new Pair("seashell", Integer.valueOf(0xfffff5ee)),
            new Pair("sienna", Integer.valueOf(0xffa0522d)),
            new Pair("silver", Integer.valueOf(0xffc0c0c0)),
            new Pair("skyblue", Integer.valueOf(0xff87ceeb)),
            new Pair("slateblue", Integer.valueOf(0xff6a5acd)),
            new Pair("slategray", Integer.valueOf(0xff708090)),
            new Pair("slategrey", Integer.valueOf(0xff708090)),
            new Pair("snow", Integer.valueOf(0xfffffafa)),
            new Pair("springgreen", Integer.valueOf(0xff00ff7f)),
            new Pair("steelblue", Integer.valueOf(0xff4682b4)),
            new Pair("tan", Integer.valueOf(0xffd2b48c)),
            new Pair("teal", Integer.valueOf(0xff008080)),
            new Pair("thistle", Integer.valueOf(0xffd8bfd8)),
            new Pair("tomato", Integer.valueOf(0xffff6347)),
            new Pair("transparent", Integer.valueOf(0x00000000)),
            new Pair("turquoise", Integer.valueOf(0xff40e0d0)),
            new Pair("violet", Integer.valueOf(0xffee82ee)),
            new Pair("wheat", Integer.valueOf(0xfff5deb3)),
            new Pair("white", Integer.valueOf(0xffffffff)),
            new Pair("whitesmoke", Integer.valueOf(0xfff5f5f5)),
            new Pair("yellow", Integer.valueOf(0xffffff00)),
            new Pair("yellowgreen", Integer.valueOf(0xff9acd32))
    );

    /**
     * Returns the parsed ARGB value, or color unchanged for blank, unknown or malformed input.
     * Surrounding whitespace is not trimmed, so " red" misses the table and, being 4 characters
     * long, also falls through to color.
     */
    public static int parseColor(int color, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A blank value, such as "" or "   ", short-circuits to the default before any lookup or
        // parsing.
        if (StringsKt.isBlank(value)) {
            return color;
        } else {
            // Locale.ROOT keeps lower-casing independent of the device locale, so "RED" becomes
            // "red" on every locale and matches the table key.
            String lower = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            // A miss returns null rather than throwing, which is what routes the value into the
            // hex branch below.
            Integer num = (Integer) ((Map) colors).get(lower);
            if (num == null) {
                // Strips at most one leading '#', so "#fff" and "fff" are treated the same. The
                // original value is used here, not the lower-cased one, which works because hex
                // digit parsing accepts both cases.
                String hex = StringsKt.removePrefix(value, "#");
                try {
                    // Only lengths 3, 6 and 8 are understood; any other length leaves the switch
                    // and returns the default.
                    switch (hex.length()) {
                        case 3: {
                            // Each shorthand digit d expands to dd (d * 17).
                            int r = CharsKt.digitToInt(hex.charAt(0), 16);
                            // digitToInt throws on a non-hex character such as 'g', and the catch
                            // below turns that into the default.
                            int g = CharsKt.digitToInt(hex.charAt(1), 16);
                            int b = CharsKt.digitToInt(hex.charAt(2), 16);
                            // Forces full opacity and packs the channels as 0xAARRGGBB. Example:
                            // "#abc" gives r=10, g=11, b=12, so r*17=170=0xaa, and the result is
                            // 0xffaabbcc.
                            return 0xff000000 | (r * 17 << 16) | (g * 17 << 8) | (b * 17);
                        }
                        case 6: {
                            // Checks that 16 is a valid radix for the parse that follows; for 16
                            // this passes without effect.
                            CharsKt.checkRadix(16);
                            // Six digits carry no alpha, so full opacity is ORed in. The int
                            // constant 0xff000000 is negative, so it widens to 0xffffffffff000000
                            // as a long, and the cast keeps the low 32 bits. Example: "ff8800"
                            // parses to 0xff8800, and the result is 0xffff8800.
                            return (int) (0xff000000 | Long.parseLong(hex, 16));
                        }
                        case 8: {
                            CharsKt.checkRadix(16);
                            // Eight digits are read as AARRGGBB with alpha first. Parsing as a
                            // long lets values with a high bit set, like "80ff0000" (0x80ff0000),
                            // fit before the cast wraps them into a negative int.
                            return (int) Long.parseLong(hex, 16);
                        }
                    }
                    // Reached for lengths other than 3, 6 or 8.
                    return color;
                } catch (Exception ignored) {
                    // Catches number-format and illegal-argument failures from the digit parsing,
                    // so malformed hex never propagates to the caller.
                    return color;
                }
            } else {
                // The table hit is unboxed to the int return value.
                return num;
            }
        }
    }
}
