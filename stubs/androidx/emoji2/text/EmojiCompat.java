// Stand-in for androidx.emoji2's EmojiCompat: its Config (the metadata loader it was made with), MetadataRepoLoader
// and MetadataRepoLoaderCallback.
package androidx.emoji2.text;

public class EmojiCompat {
    public abstract static class Config {
        public final MetadataRepoLoader loader;

        protected Config(MetadataRepoLoader loader) { this.loader = loader; }
    }

    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    public abstract static class MetadataRepoLoaderCallback {
        /**
         * Only onFailed here; the library's callback also has onLoaded for a loaded repo.
         */
        public abstract void onFailed(Throwable throwable);
    }
}
