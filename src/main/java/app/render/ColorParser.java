package app.render;

import base.NamedColor;
import collections.Maps;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.Map;
import text.Strings;
import theme.ThemeAttributes;

/**
 * Resolves CSS color names and #rgb, #rrggbb or #aarrggbb strings to ARGB ints.
 */
public abstract class ColorParser {
    /**
     * Keys are lowercase, which parseColor relies on because it lowercases its input before the
     * lookup. Spelling variants such as gray and grey map to the same value. transparent is the
     * only entry with zero alpha.
     */
    public static final Object colors = Maps.mapOf(
            new NamedColor("aliceblue", Integer.valueOf(0xfff0f8ff)),
            new NamedColor("antiquewhite", Integer.valueOf(0xfffaebd7)),
            new NamedColor("aqua", Integer.valueOf(0xff00ffff)),
            new NamedColor("aquamarine", Integer.valueOf(0xff7fffd4)),
            new NamedColor("azure", Integer.valueOf(0xfff0ffff)),
            new NamedColor("beige", Integer.valueOf(0xfff5f5dc)),
            new NamedColor("bisque", Integer.valueOf(0xffffe4c4)),
            new NamedColor("black", Integer.valueOf(0xff000000)),
            new NamedColor("blanchedalmond", Integer.valueOf(0xffffebcd)),
            new NamedColor("blue", Integer.valueOf(0xff0000ff)),
            new NamedColor("blueviolet", Integer.valueOf(0xff8a2be2)),
            new NamedColor("brown", Integer.valueOf(0xffa52a2a)),
            new NamedColor("burlywood", Integer.valueOf(0xffdeb887)),
            new NamedColor("cadetblue", Integer.valueOf(0xff5f9ea0)),
            new NamedColor("chartreuse", Integer.valueOf(0xff7fff00)),
            new NamedColor("chocolate", Integer.valueOf(0xffd2691e)),
            new NamedColor("coral", Integer.valueOf(0xffff7f50)),
            new NamedColor("cornflowerblue", Integer.valueOf(0xff6495ed)),
            new NamedColor("cornsilk", Integer.valueOf(0xfffff8dc)),
            new NamedColor("crimson", Integer.valueOf(0xffdc143c)),
            new NamedColor("cyan", Integer.valueOf(0xff00ffff)),
            new NamedColor("darkblue", Integer.valueOf(0xff00008b)),
            new NamedColor("darkcyan", Integer.valueOf(0xff008b8b)),
            new NamedColor("darkgoldenrod", Integer.valueOf(0xffb8860b)),
            new NamedColor("darkgray", Integer.valueOf(0xffa9a9a9)),
            new NamedColor("darkgreen", Integer.valueOf(0xff006400)),
            new NamedColor("darkgrey", Integer.valueOf(0xffa9a9a9)),
            new NamedColor("darkkhaki", Integer.valueOf(0xffbdb76b)),
            new NamedColor("darkmagenta", Integer.valueOf(0xff8b008b)),
            new NamedColor("darkolivegreen", Integer.valueOf(0xff556b2f)),
            new NamedColor("darkorange", Integer.valueOf(0xffff8c00)),
            new NamedColor("darkorchid", Integer.valueOf(0xff9932cc)),
            new NamedColor("darkred", Integer.valueOf(0xff8b0000)),
            new NamedColor("darksalmon", Integer.valueOf(0xffe9967a)),
            new NamedColor("darkseagreen", Integer.valueOf(0xff8fbc8f)),
            new NamedColor("darkslateblue", Integer.valueOf(0xff483d8b)),
            new NamedColor("darkslategray", Integer.valueOf(0xff2f4f4f)),
            new NamedColor("darkslategrey", Integer.valueOf(0xff2f4f4f)),
            new NamedColor("darkturquoise", Integer.valueOf(0xff00ced1)),
            new NamedColor("darkviolet", Integer.valueOf(0xff9400d3)),
            new NamedColor("deeppink", Integer.valueOf(0xffff1493)),
            new NamedColor("deepskyblue", Integer.valueOf(0xff00bfff)),
            new NamedColor("dimgray", Integer.valueOf(0xff696969)),
            new NamedColor("dimgrey", Integer.valueOf(0xff696969)),
            new NamedColor("dodgerblue", Integer.valueOf(0xff1e90ff)),
            new NamedColor("firebrick", Integer.valueOf(0xffb22222)),
            new NamedColor("floralwhite", Integer.valueOf(0xfffffaf0)),
            new NamedColor("forestgreen", Integer.valueOf(0xff228b22)),
            new NamedColor("fuchsia", Integer.valueOf(0xffff00ff)),
            new NamedColor("gainsboro", Integer.valueOf(0xffdcdcdc)),
            new NamedColor("ghostwhite", Integer.valueOf(0xfff8f8ff)),
            new NamedColor("gold", Integer.valueOf(0xffffd700)),
            new NamedColor("goldenrod", Integer.valueOf(0xffdaa520)),
            new NamedColor("gray", Integer.valueOf(0xff808080)),
            new NamedColor("green", Integer.valueOf(0xff008000)),
            new NamedColor("greenyellow", Integer.valueOf(0xffadff2f)),
            new NamedColor("grey", Integer.valueOf(0xff808080)),
            new NamedColor("honeydew", Integer.valueOf(0xfff0fff0)),
            new NamedColor("hotpink", Integer.valueOf(0xffff69b4)),
            new NamedColor("indianred", Integer.valueOf(0xffcd5c5c)),
            new NamedColor("indigo", Integer.valueOf(0xff4b0082)),
            new NamedColor("ivory", Integer.valueOf(0xfffffff0)),
            new NamedColor("khaki", Integer.valueOf(0xfff0e68c)),
            new NamedColor("lavender", Integer.valueOf(0xffe6e6fa)),
            new NamedColor("lavenderblush", Integer.valueOf(0xfffff0f5)),
            new NamedColor("lawngreen", Integer.valueOf(0xff7cfc00)),
            new NamedColor("lemonchiffon", Integer.valueOf(0xfffffacd)),
            new NamedColor("lightblue", Integer.valueOf(0xffadd8e6)),
            new NamedColor("lightcoral", Integer.valueOf(0xfff08080)),
            new NamedColor("lightcyan", Integer.valueOf(0xffe0ffff)),
            new NamedColor("lightgoldenrodyellow", Integer.valueOf(0xfffafad2)),
            new NamedColor("lightgray", Integer.valueOf(0xffd3d3d3)),
            new NamedColor("lightgreen", Integer.valueOf(0xff90ee90)),
            new NamedColor("lightgrey", Integer.valueOf(0xffd3d3d3)),
            new NamedColor("lightpink", Integer.valueOf(0xffffb6c1)),
            new NamedColor("lightsalmon", Integer.valueOf(0xffffa07a)),
            new NamedColor("lightseagreen", Integer.valueOf(0xff20b2aa)),
            new NamedColor("lightskyblue", Integer.valueOf(0xff87cefa)),
            new NamedColor("lightslategray", Integer.valueOf(0xff778899)),
            new NamedColor("lightslategrey", Integer.valueOf(0xff778899)),
            new NamedColor("lightsteelblue", Integer.valueOf(0xffb0c4de)),
            new NamedColor("lightyellow", Integer.valueOf(0xffffffe0)),
            new NamedColor("lime", Integer.valueOf(0xff00ff00)),
            new NamedColor("limegreen", Integer.valueOf(0xff32cd32)),
            new NamedColor("linen", Integer.valueOf(0xfffaf0e6)),
            new NamedColor("magenta", Integer.valueOf(0xffff00ff)),
            new NamedColor("maroon", Integer.valueOf(0xff800000)),
            new NamedColor("mediumaquamarine", Integer.valueOf(0xff66cdaa)),
            new NamedColor("mediumblue", Integer.valueOf(0xff0000cd)),
            new NamedColor("mediumorchid", Integer.valueOf(0xffba55d3)),
            new NamedColor("mediumpurple", Integer.valueOf(0xff9370db)),
            new NamedColor("mediumseagreen", Integer.valueOf(0xff3cb371)),
            new NamedColor("mediumslateblue", Integer.valueOf(0xff7b68ee)),
            new NamedColor("mediumspringgreen", Integer.valueOf(0xff00fa9a)),
            new NamedColor("mediumturquoise", Integer.valueOf(0xff48d1cc)),
            new NamedColor("mediumvioletred", Integer.valueOf(0xffc71585)),
            new NamedColor("midnightblue", Integer.valueOf(0xff191970)),
            new NamedColor("mintcream", Integer.valueOf(0xfff5fffa)),
            new NamedColor("mistyrose", Integer.valueOf(0xffffe4e1)),
            new NamedColor("moccasin", Integer.valueOf(0xffffe4b5)),
            new NamedColor("navajowhite", Integer.valueOf(0xffffdead)),
            new NamedColor("navy", Integer.valueOf(0xff000080)),
            new NamedColor("oldlace", Integer.valueOf(0xfffdf5e6)),
            new NamedColor("olive", Integer.valueOf(0xff808000)),
            new NamedColor("olivedrab", Integer.valueOf(0xff6b8e23)),
            new NamedColor("orange", Integer.valueOf(0xffffa500)),
            new NamedColor("orangered", Integer.valueOf(0xffff4500)),
            new NamedColor("orchid", Integer.valueOf(0xffda70d6)),
            new NamedColor("palegoldenrod", Integer.valueOf(0xffeee8aa)),
            new NamedColor("palegreen", Integer.valueOf(0xff98fb98)),
            new NamedColor("paleturquoise", Integer.valueOf(0xffafeeee)),
            new NamedColor("palevioletred", Integer.valueOf(0xffdb7093)),
            new NamedColor("papayawhip", Integer.valueOf(0xffffefd5)),
            new NamedColor("peachpuff", Integer.valueOf(0xffffdab9)),
            new NamedColor("peru", Integer.valueOf(0xffcd853f)),
            new NamedColor("pink", Integer.valueOf(0xffffc0cb)),
            new NamedColor("plum", Integer.valueOf(0xffdda0dd)),
            new NamedColor("powderblue", Integer.valueOf(0xffb0e0e6)),
            new NamedColor("purple", Integer.valueOf(0xff800080)),
            new NamedColor("rebeccapurple", Integer.valueOf(0xff663399)),
            new NamedColor("red", Integer.valueOf(0xffff0000)),
            new NamedColor("rosybrown", Integer.valueOf(0xffbc8f8f)),
            new NamedColor("royalblue", Integer.valueOf(0xff4169e1)),
            new NamedColor("saddlebrown", Integer.valueOf(0xff8b4513)),
            new NamedColor("salmon", Integer.valueOf(0xfffa8072)),
            new NamedColor("sandybrown", Integer.valueOf(0xfff4a460)),
            new NamedColor("seagreen", Integer.valueOf(0xff2e8b57)),
            new NamedColor("seashell", Integer.valueOf(0xfffff5ee)),
            new NamedColor("sienna", Integer.valueOf(0xffa0522d)),
            new NamedColor("silver", Integer.valueOf(0xffc0c0c0)),
            new NamedColor("skyblue", Integer.valueOf(0xff87ceeb)),
            new NamedColor("slateblue", Integer.valueOf(0xff6a5acd)),
            new NamedColor("slategray", Integer.valueOf(0xff708090)),
            new NamedColor("slategrey", Integer.valueOf(0xff708090)),
            new NamedColor("snow", Integer.valueOf(0xfffffafa)),
            new NamedColor("springgreen", Integer.valueOf(0xff00ff7f)),
            new NamedColor("steelblue", Integer.valueOf(0xff4682b4)),
            new NamedColor("tan", Integer.valueOf(0xffd2b48c)),
            new NamedColor("teal", Integer.valueOf(0xff008080)),
            new NamedColor("thistle", Integer.valueOf(0xffd8bfd8)),
            new NamedColor("tomato", Integer.valueOf(0xffff6347)),
            new NamedColor("transparent", Integer.valueOf(0x00000000)),
            new NamedColor("turquoise", Integer.valueOf(0xff40e0d0)),
            new NamedColor("violet", Integer.valueOf(0xffee82ee)),
            new NamedColor("wheat", Integer.valueOf(0xfff5deb3)),
            new NamedColor("white", Integer.valueOf(0xffffffff)),
            new NamedColor("whitesmoke", Integer.valueOf(0xfff5f5f5)),
            new NamedColor("yellow", Integer.valueOf(0xffffff00)),
            new NamedColor("yellowgreen", Integer.valueOf(0xff9acd32))
    );

    /**
     * Returns an ARGB int for value, or the fallback color when value is blank, not a listed name,
     * not 3, 6 or 8 characters after dropping '#', or fails to parse. value must be non-null.
     * Named and 3- or 6-digit results are opaque except transparent; only the 8-digit form carries
     * its own alpha.
     */
    public static int parseColor(int color, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Strings.isBlank(value)) {
            return color;
        } else {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so names like
            // "INDIGO" still match their keys.
            String lower = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            // colors is declared as Object, so it must be cast before the lookup. A miss falls
            // through to hex parsing rather than failing.
            Integer num = (Integer) ((Map) colors).get(lower);
            if (num == null) {
                // Hex parsing works on the original value, not the lowercased copy; Long.parseLong
                // accepts upper- and lowercase digits alike.
                String hex = Strings.removePrefix(value, "#");
                try {
                    switch (hex.length()) {
                        case 3: {
                            // Each shorthand digit d expands to dd (d * 17).
                            int r = ThemeAttributes.digitValue(hex.charAt(0));
                            int g = ThemeAttributes.digitValue(hex.charAt(1));
                            int b = ThemeAttributes.digitValue(hex.charAt(2));
                            // For example, "#f80" gives 15 * 17 = 255 (0xff), 8 * 17 = 136 (0x88)
                            // and 0, so the result is 0xffff8800.
                            return 0xff000000 | (r * 17 << 16) | (g * 17 << 8) | (b * 17);
                        }
                        case 6: {
                            ThemeAttributes.checkRadix(16);
                            // The int 0xff000000 widens with sign extension, and the cast back to
                            // int keeps the low 32 bits. So "336699" becomes 0xff336699.
                            return (int) (0xff000000 | Long.parseLong(hex, 16));
                        }
                        case 8: {
                            ThemeAttributes.checkRadix(16);
                            // Long is needed because alpha 0x80 or above exceeds Integer.MAX_VALUE
                            // and would make Integer.parseInt throw. The cast keeps the bits, so
                            // "80ff0000" becomes the negative int 0x80ff0000.
                            return (int) Long.parseLong(hex, 16);
                        }
                    }
                    // Lengths 1, 2, 4, 5, 7 and anything longer than 8 are not treated as colors.
                    return color;
                } catch (Exception ignored) {
                    // Any parse failure, such as a NumberFormatException from a non-hex character,
                    // returns the fallback instead of propagating to the caller.
                    return color;
                }
            } else {
                return num;
            }
        }
    }
}
