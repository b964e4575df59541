// Stand-in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (alias name): the context it loads for.
package app.emoji;

import android.content.Context;

public class BackgroundLoader {
    public final Context context;

    public BackgroundLoader(Context context) { this.context = context.getApplicationContext(); }
}
