// Stand-in for androidx.emoji2's EmojiCompatInitializer: its BackgroundDefaultLoader, with the context it loads for.
package androidx.emoji2.text;

import android.content.Context;

public class EmojiCompatInitializer {
    /**
     * Not a MetadataRepoLoader here, unlike the library's, so it loads nothing.
     */
    public static class BackgroundDefaultLoader {
        public final Context context;

        public BackgroundDefaultLoader(Context context) { this.context = context.getApplicationContext(); }
    }
}
