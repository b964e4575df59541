/*
 * Adds toast overlays to activities as they resume. initialize registers this singleton once for
 * application-wide activity callbacks. On each resume, a FragmentActivity is bound to
 * ToastKitEventDispatcher, then ensureAttached runs attach on the main thread, stacking one
 * ComposeView per ToastKitPosition on the window's decor view. The attached map records each
 * activity's hosts, so the hosts are added only once per activity, and onActivityDestroyed uses it
 * to remove them. Until initialize has run with an Application context, nothing is attached except
 * through direct calls to ensureAttached.
 */
package com.daltatec.plugins.toastkit.presentation;

import android.view.Gravity;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import com.daltatec.plugins.toastkit.bridge.ToastKitEventDispatcher;
import com.daltatec.plugins.toastkit.model.ToastKitPosition;

import app.theme.HostTheme;

import androidx.compose.runtime.Composer;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.material3.MaterialThemeKt;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.DarkThemeKt;

public final class ToastKitHostInstaller implements Application.ActivityLifecycleCallbacks {
    public static final ToastKitHostInstaller INSTANCE = new ToastKitHostInstaller();
    public static final int STABLE = 8;
    /**
     * Stays true after the first initialize, even if no Application was found and nothing was
     * registered.
     */
    private static boolean installed;
    /**
     * A key's presence makes attach skip that activity; its value lists the hosts that
     * onActivityDestroyed removes.
     */
    private static final WeakHashMap<Activity, List<ComposeView>> attached = new WeakHashMap<>();

    private ToastKitHostInstaller() {
    }

    /**
     * Works from any thread: on the main looper it attaches at once; otherwise it posts attach to
     * a main-thread Handler and returns before the views exist.
     */
    public final void ensureAttached(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            INSTANCE.attach(activity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                Intrinsics.checkNotNullParameter(activity, "$activity");
                INSTANCE.attach(activity);
            });
        }
    }

    /**
     * Returns early for an activity already in attached, for a non-ComponentActivity, or when the
     * decor view is not a ViewGroup; the ComponentActivity check also makes the owner casts below
     * succeed.
     */
    private final void attach(Activity activity) {
        ViewGroup decorGroup;
        if (attached.containsKey(activity) || !(activity instanceof androidx.activity.ComponentActivity)) return;

        View decorView = ((androidx.activity.ComponentActivity) activity).getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            decorGroup = (ViewGroup) decorView;
        } else {
            decorGroup = null;
        }

        if (decorGroup == null) return;

        // One compose host per toast position, layered over the decor view
        List addedHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(ToastKitPosition.getEntries(), 10));
        Iterable<ToastKitPosition> positions = ToastKitPosition.getEntries();
        // Iterates in declaration order, so TOP, CENTER and BOTTOM hosts are appended after the
        // decor's existing children.
        for (ToastKitPosition position : positions) {

            ComposeView host = new ComposeView(activity);
            k0_2.h(host, (LifecycleOwner) activity);
            k0_2.i(host, (ViewModelStoreOwner) activity);
            // The owners are set on the view tree before the host is added, because ComposeView
            // looks them up from its tree once it is attached.
            ViewTreeSavedStateRegistryOwner.set(host, (SavedStateRegistryOwner) activity);

            // A tracked lambda that captures position and wraps ToastKitHost in MaterialTheme,
            // using HostTheme typography and the HostTheme color scheme for the system dark-mode
            // setting.
            host.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1146254989, true, new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }

                    MaterialThemeKt.MaterialTheme(HostTheme.colorScheme(DarkThemeKt.isSystemInDarkTheme(composer, 0), composer), null, HostTheme.typography(composer),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(650115385, true, new Function2() {
                                @Override
                                public Object invoke(Object composer, Object changed) {
                                    invoke((Composer) composer, ((Number) changed).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(Composer composer, int changed) {
                                    if ((changed & 11) == 2) {
                                        if (composer.getSkipping()) {
                                            composer.skipToGroupEnd();
                                            return;
                                        }
                                    }
                                    ToastKitHostKt.ToastKitHost(position, composer, 0);
                                }
                            }, composer, 54), composer, 3072, 2);
                }
            }));

            // A MATCH_PARENT width and a WRAP_CONTENT height, so each host spans the
            // width and is only as tall as its toasts.
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A ToastKitPosition constant with no branch here makes attach throw
            // NoWhenBranchMatchedException.
            int gravity;
            switch (position) {
                case TOP:
                    gravity = Gravity.TOP;
                    break;
                case CENTER:
                    gravity = Gravity.CENTER;
                    break;
                case BOTTOM:
                    gravity = Gravity.BOTTOM;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            frameLayoutParams.gravity = gravity;

            // Each added host is also collected, so that teardown removes exactly these views.
            decorGroup.addView(host, frameLayoutParams);
            addedHosts.add(host);
        }

        // The entry is stored only after every position has been added; it is what stops a later
        // resume from adding a second set of hosts.
        attached.put(activity, addedHosts);
    }

    /**
     * Synchronized and run once: the first call registers with context.getApplicationContext() if
     * that is an Application. Later calls do nothing, even with another context.
     */
    public final synchronized void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (installed) return;

        Object appContext = context.getApplicationContext();
        Application application;
        if (appContext instanceof Application) {
            application = (Application) appContext;
        } else {
            application = null;
        }

        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }

        installed = true;
    }

    /**
     * No work on creation; hosts are added from onActivityResumed.
     */
    @Override
    public void onActivityCreated(Activity a, Bundle b) {
        Intrinsics.checkNotNullParameter(a, "a");
    }

    /**
     * Runs on every resume, so bind repeats each time, while the attached check keeps hosts from
     * being added twice.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentActivity host;
        if (activity instanceof FragmentActivity) {
            host = (FragmentActivity) activity;
        } else {
            host = null;
        }

        if (host != null) {
            ToastKitEventDispatcher.INSTANCE.bind(host);
        }

        ensureAttached(activity);
    }

    /**
     * Like the started, stopped and save-state callbacks, this only checks its arguments for null.
     */
    @Override
    public void onActivityPaused(Activity a) {
        Intrinsics.checkNotNullParameter(a, "a");
    }

    @Override
    public void onActivityStopped(Activity a) {
        Intrinsics.checkNotNullParameter(a, "a");
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
    }

    /**
     * Removes the map entry first, then detaches each host that still has a ViewGroup parent; an
     * activity with no entry is ignored.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        List hosts = attached.remove(activity);

        if (hosts != null) {
            for (Object element : hosts) {
                ComposeView view = (ComposeView) element;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(view);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity a) {
        Intrinsics.checkNotNullParameter(a, "a");
    }
}
