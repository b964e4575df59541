// Stand-in for Compose ui-text's MultiParagraphIntrinsics (the intrinsics of an annotated string's paragraphs, as
// Compose foundation's background text measurement builds them). The stand-in UI measures nothing (text is recorded,
// not laid out), so measure() (the measuring call, not named by the caller's use) has no work to do.
package androidx.compose.ui.text;

import app.font.TypefaceResolver;
import androidx.compose.ui.unit.Density;
import java.util.List;

public final class MultiParagraphIntrinsics {
    /**
     * Ignores every argument, while Compose's constructor builds each paragraph's intrinsics from
     * them.
     */
    public MultiParagraphIntrinsics(AnnotatedString annotatedString, TextStyle style, List placeholders, Density density, TypefaceResolver fontFamilyResolver) {
    }

    public void measure() {
    }
}
