// Stand-in for the loader callback of androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader that shuts its
// executor down once loading ends (an anonymous class there, so this name is made up).
package app.emoji;

import androidx.emoji2.text.EmojiCompat;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Only onFailed shuts the executor down here. The androidx loader callback also forwards onLoaded
 * and shuts the executor down after it.
 */
public class ExecutorCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
