// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig: create finds an installed emoji font provider through the
// package manager, or gives null when the device has none.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;

public final class DefaultEmojiCompatConfig {
    public static FontRequestEmojiCompatConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Any such provider counts here; the library takes only a provider installed as a system
        // app.
        if (context.getPackageManager().queryIntentContentProviders(intent, 0).isEmpty()) return null;
        return new FontRequestEmojiCompatConfig();
    }
}
