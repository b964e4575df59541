// Stand-in for androidx.emoji2's loader callback that shuts its executor down once loading ends (alias name).
package app.emoji;

import app.loader.LoadCallback;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorCallback extends LoadCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorCallback(LoadCallback callback, ThreadPoolExecutor executor) {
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
