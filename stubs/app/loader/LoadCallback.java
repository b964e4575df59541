// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (alias name).
package app.loader;

public abstract class LoadCallback {
    public abstract void onFailed(Throwable throwable);
}
