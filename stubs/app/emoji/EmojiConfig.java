// Stand-in for androidx.emoji2's EmojiCompat.Config (alias name): the metadata loader it was made with.
package app.emoji;

public class EmojiConfig {
    public final Object loader;

    public EmojiConfig(Object loader) { this.loader = loader; }
}
