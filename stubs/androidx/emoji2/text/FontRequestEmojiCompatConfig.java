// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig and its FontRequestMetadataLoader. Fetching the emoji
// font from the provider is a device service that is not rebuilt: load reports the failure to its callback on the set
// executor.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    /**
     * Takes no context or FontRequest, unlike the library's constructor, so no provider is named.
     */
    public FontRequestEmojiCompatConfig() { super(new FontRequestMetadataLoader()); }

    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Object lock = new Object();
        public ThreadPoolExecutor executor;

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            ThreadPoolExecutor target;
            synchronized (lock) {
                target = executor;
            }
            Runnable fail = () -> callback.onFailed(new UnsupportedOperationException("No emoji font fetcher in this build"));
            if (target != null) target.execute(fail); else fail.run();
        }
    }
}
