// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig loader (alias name). Fetching the emoji font from the
// provider is a device service that is not rebuilt: load reports the failure to its callback on the set executor.
package app.emoji;

import app.loader.LoadCallback;
import java.util.concurrent.ThreadPoolExecutor;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    @Override
    public void load(LoadCallback callback) {
        ThreadPoolExecutor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable fail = () -> callback.onFailed(new UnsupportedOperationException("No emoji font fetcher in this build"));
        if (target != null) target.execute(fail); else fail.run();
    }
}
