/*
 * Forwards a tapped text link to the PHP side as a native event named by its action, with a JSON
 * body that holds only the target.
 */
package com.meltetro.plugins.native_ui.ui

import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import org.json.JSONObject

/** A tapped link of native text that carries its own listener: the listener's action goes to the PHP side with its target. */
fun handleLinkClick(clickTarget: String, clickAction: String, link: Any?) {
    NativeElementBridge.sendNativeEvent(clickAction, JSONObject().put("target", clickTarget).toString())
}
