// Stand-in for Compose ui-text's ParagraphIntrinsics under its alias name. The stand-in UI measures nothing
// (text is recorded, not laid out), so measure() has no work to do.
package app.text;

import app.font.TypefaceResolver;
import app.unit.CoroutineContext;
import java.util.List;

public final class TextMeasurement {
    public TextMeasurement(Layout text, TextStyle style, List placeholders, CoroutineContext density, TypefaceResolver fontFamilyResolver) {
    }

    public void measure() {
    }
}
