// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (alias name).
package app.emoji;

import app.loader.LoadCallback;

public interface MetadataLoader {
    void load(LoadCallback callback);
}
