/*
 * Entry point that shows a native alert and forwards events to NativeElementBridge. launchAlert
 * logs its arguments and wraps the event class and id in a ButtonCallback. It then posts a mode-0
 * DeferredTask to the main looper, so the dialog is built on the main thread whichever thread
 * calls it.
 */
package app.alert;

import app.coroutine.ProtocolNames;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.t0_2;

import com.meltetro.mobile.ui.nativerender.NativeElementBridge;

import java.util.Arrays;

public final class NativeActionCoordinator extends c0_2 {

    public NativeActionCoordinator() {
        // The returned launcher is not kept
        registerForActivityResult(new t0_2(1), new CoordinatorResultCallback(this));
    }

    public final void launchAlert(String title, String message, String[] buttons, String[] styles, String id, String eventClass) {
        String buttonsText = Arrays.toString(buttons);
        String stylesText = Arrays.toString(styles);
        StringBuilder sb = new StringBuilder("🚨 launchAlert called with title: '");
        sb.append(title);
        sb.append("', message: '");
        ProtocolNames.appendFields(sb, message, "', buttons: ", buttonsText, ", styles: ");
        ProtocolNames.appendFields(sb, stylesText, ", id: '", id, "', eventClass: '");
        sb.append(eventClass);
        sb.append("'");
        Log.d("NativeActionCoordinator", sb.toString());
        // The context is captured now, on the calling thread, and used later by the posted task.
        Context context = requireContext();
        ButtonCallback buttonCallback = new ButtonCallback(this, eventClass, id);
        new Handler(Looper.getMainLooper()).post(new DeferredTask(context, title, message, buttons, styles, buttonCallback, 0));
    }

    /**
     * Static, so it needs no instance; it only logs the event name and passes both strings
     * through.
     */
    public static void dispatchEvent(String event, String jsonData) {
        Log.d("NativeActionCoordinator", "📢 Dispatching event: " + event);
        NativeElementBridge.Companion.sendNativeEvent(event, jsonData);
    }
}
