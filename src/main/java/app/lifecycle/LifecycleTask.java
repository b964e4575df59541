/*
 * A single Runnable that does one of several posted jobs, chosen by an integer kind fixed at
 * construction. The three untyped fields carry that job's arguments, and each branch of run()
 * casts them to the types it needs. A kind paired with the wrong arguments therefore fails with a
 * ClassCastException when run() is called, not when the task is built. The constructors take their
 * arguments in different orders, and the two camera-specific ones set the kind themselves.
 */
package app.lifecycle;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.ActionMode;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.window.SurfaceSyncGroup;

import androidx.fragment.app.FragmentActivity;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import app.capture.WebViewHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import app.emoji.ExecutorCallback;
import androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import kotlin.jvm.functions.Function1;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayerImpl;
import app.platform.SyncGroupFactory;
import app.playback.EventDispatchTask;
import androidx.media3.exoplayer.MediaPeriodQueue;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.MediaPeriodQueueTracker;
import androidx.media3.exoplayer.source.MediaLoadData;
import app.render.DeferredTask;
import app.render.RenderState;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import kotlin.text.StringsKt;
import app.toolbar.FloatingActionModeCallback;
import app.toolbar.SelectionToolbar;
import app.toolbar.ToolbarCallback;
import app.toolbar.ToolbarHandle;
import androidx.media3.ui.PlayerView;

import com.telsarix.plugins.mobile_location.TelsarixLocationFunctions;
import com.meltetro.camera.CameraCoordinator;
import com.meltetro.camera.CameraFunctions;
import com.meltetro.mobile.ui.MainActivity;
import com.meltetro.plugins.media_player.MediaPlayerManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class LifecycleTask implements Runnable {
    /**
     * Selects the branch in run(); 0 to 13 have their own cases and every other value falls
     * through to the default.
     */
    public final int kind;
    public final Object target;
    public final Object name;
    public final Object payload;

    /**
     * Each argument goes to the field of its name.
     */
    public LifecycleTask(int kind, Object target, Object payload, String name) {
        // Parameter order here is (kind, target, payload, name); the typed String name keeps it
        // distinct from the (target, payload, name, kind) overload below.
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        switch (this.kind) {
            case 0: {
                List callbacks = (List) this.target;
                Map data = (Map) this.payload;
                String name = (String) this.name;
                // Fails fast with a NullPointerException naming the missing argument before any
                // callback runs.
                Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(name, "$event");
                // Same loop as the main-thread path in LifecycleEventBus.dispatch: each callback
                // gets the data map, and a thrown exception is logged and skipped.
                for (Object obj : callbacks) {
                    try {
                        ((Function1) obj).invoke(data);
                    } catch (Exception e) {
                        Log.e("MelteTroLifecycle", "❌ Error in callback for event ".concat(name), e);
                    }
                }
                return;
            }
            case 1: {
                BackgroundDefaultLoader loadStateListener = (BackgroundDefaultLoader) this.target;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.name;
                try {
                    // Builds the default font-request emoji config from the loader's context; null
                    // means no font provider could be found.
                    FontRequestEmojiCompatConfig provider = DefaultEmojiCompatConfig.create(loadStateListener.context);
                    if (provider != null) {
                        FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) ((EmojiCompat.MetadataRepoLoader) provider.loader);
                        synchronized (metadataLoader.lock) {
                            // Points the metadata loader at the supplied executor under the
                            // loader's own lock, so its background work uses that pool.
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        ((EmojiCompat.MetadataRepoLoader) provider.loader).load(new ExecutorCallback(callback, threadPoolExecutor));
                        return;
                    }
                    // Thrown on purpose so the missing-provider case goes through the same failure
                    // path as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    callback.onFailed(th);
                    // On failure no load will use the pool, so it is shut down here after the
                    // callback hears of the error.
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 2: {
                // Hands the name and payload strings to the location plugin's permission-check
                // result helper.
                TelsarixLocationFunctions.CheckPermissions.dispatchCheckResult((TelsarixLocationFunctions.CheckPermissions) this.target, (String) this.name, (String) this.payload);
                return;
            }
            case 3: {
                // Same as the previous case, but for the result of a permission request.
                TelsarixLocationFunctions.RequestPermissions.dispatchRequestResult((TelsarixLocationFunctions.RequestPermissions) this.target, (String) this.name, (String) this.payload);
                return;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) this.target;
                String eventName = (String) this.name;
                String payloadJson = (String) this.payload;
                // Injects the event only while the shared RenderState flag is false; otherwise the
                // event is dropped.
                if (!((Boolean) RenderState.boolState.getValue()).booleanValue()) {
                    WebViewHolder holder = mainActivity.getWebViewHolder();
                    WebView webView = holder != null ? holder.webView : null;
                    if (webView != null) {
                        // Escape the event name for use inside double-quoted JS strings
                        String escapedEvent = StringsKt.replace(StringsKt.replace(eventName, "\\", "\\\\", false), "\"", "\\\"", false);
                        StringBuilder sb = new StringBuilder();
                        // The payload JSON is placed into the script as a JS expression, not a
                        // string, so payload becomes the parsed object. The script fires a DOM
                        // "native-event" CustomEvent, calls a global dispatch function as
                        // "native:" plus the event if the page defines one, and POSTs the event to
                        // /_native/api/events.
                        sb.append("\n                (function () {\n                    const payload = ");
                        sb.append(payloadJson);
                        sb.append(";\n\n                    const detail = { event: \"");
                        sb.append(escapedEvent);
                        sb.append("\", payload };\n\n                    document.dispatchEvent(new CustomEvent(\"native-event\", { detail }));\n\n                    if (window.Livewire && typeof window.Livewire.dispatch === 'function') {\n                        window.Livewire.dispatch(\"native:");
                        sb.append(escapedEvent);
                        sb.append("\", payload);\n                    }\n\n                    fetch('/_native/api/events', {\n                        method: 'POST',\n                        headers: {\n                            'Content-Type': 'application/json',\n                            'X-Requested-With': 'XMLHttpRequest'\n                        },\n                        body: JSON.stringify({\n                            event: \"");
                        sb.append(escapedEvent);
                        sb.append("\",\n                            payload: payload\n                        })\n                    }).then(response => response.json())\n                      .then(data => {\n                          if (data.message && data.message.includes(\"Unknown named parameter\")) {\n                              console.log(\"API Event Dispatch: Parameter issue detected\");\n                          } else {\n                              console.log(\"API Event Dispatch Success\");\n                          }\n                      })\n                      .catch(error => console.error(\"API Event Dispatch Error:\", error.message));\n                })();\n            ");
                        // trimIndent removes the shared leading indentation and the blank first
                        // and last lines from the Kotlin-style text block.
                        String script = StringsKt.trimIndent(sb.toString());
                        Log.d("NativeActionCoordinator", "📢 Injecting JS event: ".concat(eventName));
                        // No result callback is passed; the script's output and any JS error are
                        // not reported back here.
                        webView.evaluateJavascript(script, null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                // Forwards the command name and its JSON arguments to the media player manager,
                // using the target activity.
                MediaPlayerManager.handleCommand((FragmentActivity) this.target, (String) this.name, (JSONObject) this.payload);
                return;
            }
            case 6: {
                PlayerView.SurfaceSyncGroupCompatV34 syncer = (PlayerView.SurfaceSyncGroupCompatV34) this.target;
                SurfaceView surfaceView = (SurfaceView) this.payload;
                Runnable readyCallback = (Runnable) this.name;
                // getClass() acts as a null check on the syncer and throws if it is missing.
                syncer.getClass();
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                // A SurfaceView not attached to a window has no root surface control; in that case
                // nothing is synced and readyCallback never runs.
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup syncGroup = SyncGroupFactory.create();
                    syncer.syncGroup = syncGroup;
                    // checkState throws if the root surface control could not be added to the new
                    // group.
                    Assertions.checkState(syncGroup.add(rootSurfaceControl, new DeferredTask(8)));
                    // Runs only after the root is in the group, so the work the callback starts is
                    // synchronized with it.
                    readyCallback.run();
                    // Applies an empty transaction with the next draw of the root surface.
                    rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
                    return;
                }
                return;
            }
            case 7: {
                SelectionToolbar toolbar = (SelectionToolbar) this.target;
                ToolbarCallback toolbarCallback = (ToolbarCallback) this.payload;
                ToolbarHandle handle = (ToolbarHandle) this.name;
                // Action mode type 1 is ActionMode.TYPE_FLOATING, so the toolbar appears as a
                // floating selection toolbar.
                ActionMode actionMode = toolbar.view.startActionMode(new FloatingActionModeCallback(toolbarCallback), 1);
                Intrinsics.areEqual(toolbar.actionMode, actionMode);
                if (actionMode == null) {
                    // A null action mode means the view did not start one, so the handle is closed
                    // at once.
                    handle.close();
                    return;
                }
                return;
            }
            case 8: {
                MediaPeriodQueue updater = (MediaPeriodQueue) this.target;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.payload;
                MediaPeriodId readingPeriod = (MediaPeriodId) this.name;
                DefaultAnalyticsCollector analytics = updater.analytics;
                // Builds the queue once and stores an immutable copy on the tracker.
                ImmutableList periods = builder.build();
                MediaPeriodQueueTracker tracker = analytics.mediaPeriodQueueTracker;
                Player player = analytics.player;
                player.getClass();
                tracker.getClass();
                tracker.mediaPeriodQueue = ImmutableList.copyOf(periods);
                // An empty queue leaves the playing and reading periods unchanged; otherwise the
                // first queued period is the playing one.
                if (!periods.isEmpty()) {
                    tracker.playingMediaPeriod = (MediaPeriodId) periods.get(0);
                    // getClass() throws if readingPeriod is null, before it is stored.
                    readingPeriod.getClass();
                    tracker.readingMediaPeriod = readingPeriod;
                }
                // tracker.currentPlayerMediaPeriod is computed only while it is null. Later updates keep it.
                if (((MediaPeriodId) tracker.currentPlayerMediaPeriod) == null) {
                    tracker.currentPlayerMediaPeriod = MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue(player, (ImmutableList) tracker.mediaPeriodQueue, (MediaPeriodId) tracker.playingMediaPeriod, (Timeline.Period) tracker.period);
                }
                // The cast requires the analytics player to be an ExoPlayerImpl; the tracker's
                // timelines are then refreshed from its current timeline.
                tracker.updateMediaPeriodTimelines(((ExoPlayerImpl) player).getCurrentTimeline());
                return;
            }
            case 9: {
                EventDispatchTask task = (EventDispatchTask) this.target;
                Pair pair = (Pair) this.payload;
                MediaLoadData loadData = (MediaLoadData) this.name;
                ((DefaultAnalyticsCollector) task.owner.listener).reportLoad((Integer) pair.first, (MediaPeriodId) pair.second, loadData);
                return;
            }
            case 10: {
                // The camera helpers take their arguments in different orders; each case passes
                // the fields in the order its helper expects.
                CameraCoordinator.sendJsonResult((String) this.name, (JSONObject) this.target, (CameraCoordinator) this.payload);
                return;
            }
            case 11: {
                CameraCoordinator.sendListResult((CameraCoordinator) this.payload, (List) this.target, (String) this.name);
                return;
            }
            case 12: {
                CameraCoordinator.sendError((CameraCoordinator) this.target, (String) this.name, (Exception) this.payload);
                return;
            }
            case 13: {
                CameraCoordinator.sendUriResult((CameraCoordinator) this.target, (Uri) this.payload, (String) this.name);
                return;
            }
            default: {
                // Reached by every kind not matched above, including 14, and sends a photo result
                // through the GetPhoto helper.
                CameraFunctions.GetPhoto.dispatchPhotoResult((CameraFunctions.GetPhoto) this.target, (String) this.name, (String) this.payload);
                return;
            }
        }
    }

    /**
     * Used by LifecycleEventBus.dispatch with kind 0.
     */
    public LifecycleTask(Object target, Object payload, Object name, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.name = name;
    }

    public LifecycleTask(String name, JSONObject jSONObject, CameraCoordinator cameraCoordinator) {
        // Stores the JSON object as the target and the coordinator as the payload, which are the
        // casts case 10 applies.
        this.kind = 10;
        this.name = name;
        this.target = jSONObject;
        this.payload = cameraCoordinator;
    }

    public LifecycleTask(CameraCoordinator cameraCoordinator, List list, String name) {
        // Stores the list as the target and the coordinator as the payload, which are the casts
        // case 11 applies.
        this.kind = 11;
        this.payload = cameraCoordinator;
        this.target = list;
        this.name = name;
    }
}
