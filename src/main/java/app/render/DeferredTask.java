/*
 * Runs one of several fixed UI actions chosen by the integer taskType given at construction, so
 * one Runnable class can be posted for each action. Codes 0 and 1 remove and post the shared
 * FrameCallbacks.frameCallback on the current thread's Choreographer, 2 to 4 call
 * NativeElementBridge handlers, 5 to 7 pause, resume and stop media playback, 8 does nothing, and
 * every other code walks the AndroidComposeView entries in AndroidComposeView.Z0.
 */
package app.render;

import android.os.Build;
import android.view.Choreographer;

import com.meltetro.mobile.ui.nativerender.NativeElementBridge;
import com.meltetro.plugins.media_player.MediaPlayerFunctions;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.collection.MutableObjectList;

public final class DeferredTask implements Runnable {

    /**
     * Fixed at construction; any value outside 0 to 8, negative ones included, reaches the default
     * branch.
     */
    public final int taskType;

    public DeferredTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Removing and posting use the same static callback object, so task 0 undoes a
                // pending task 1 on the same Choreographer.
                Choreographer.getInstance().removeFrameCallback(FrameCallbacks.frameCallback);
                break;
            case 1:
                Choreographer.getInstance().postFrameCallback(FrameCallbacks.frameCallback);
                break;
            case 2:
                NativeElementBridge.Companion.handlePostedUpdate();
                break;
            case 3:
                NativeElementBridge.Companion.handlePostedRefresh();
                break;
            case 4:
                NativeElementBridge.Companion.handlePostedReset();
                break;
            case 5:
                MediaPlayerFunctions.Pause.pausePlayback();
                break;
            case 6:
                MediaPlayerFunctions.Resume.resumePlayback();
                break;
            case 7:
                MediaPlayerFunctions.Stop.stopPlayback();
                break;
            case 8:
                break;
            default:
                MutableObjectList actions = AndroidComposeView.Z0;
                // The lock on actions is held while its array content and count _size are read and walked.
                synchronized (actions) {
                    // Before API 30 the layout-bounds flag is re-read for each view and only changed roots are invalidated
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] hosts = actions.content;
                        // Only the first _size slots of content hold entries; the backing array
                        // can be longer, so looping to content.length would reach unused slots.
                        int count = actions._size;
                        for (int i = 0; i < count; i++) {
                            AndroidComposeView host = (AndroidComposeView) hosts[i];
                            boolean currentState = host.getShowLayoutBounds();
                            host.setShowLayoutBounds(x2.e0_2.p());
                            if (currentState != host.getShowLayoutBounds()) {
                                AndroidComposeView.n(host.getRoot());
                            }
                        }
                    } else {
                        Object[] hosts = actions.content;
                        int count = actions._size;
                        for (int i = 0; i < count; i++) {
                            // On API 30 and above every host's root is passed to
                            // AndroidComposeView.n with no state comparison first.
                            AndroidComposeView.n(((AndroidComposeView) hosts[i]).getRoot());
                        }
                    }
                }
                break;
        }
    }
}
