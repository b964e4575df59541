// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (alias name): finds an installed emoji font provider
// through the package manager, or null when the device has none.
package app.fonts;

import android.content.Context;
import android.content.Intent;
import app.emoji.EmojiConfig;
import app.emoji.FontMetadataLoader;

public final class FontProviderLoader {
    public static EmojiConfig findProvider(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        if (context.getPackageManager().queryIntentContentProviders(intent, 0).isEmpty()) return null;
        return new EmojiConfig(new FontMetadataLoader());
    }
}
