/*
 * Builds the app in onCreate, in a fixed order. It fills the bridge and renderer tables, creates a
 * WebView whose clients and MonitorBridge share one holder, loads the PHP start page, installs
 * NativeScreen as host content, and only then starts the runtime. Compose shows Screen, which
 * keeps the splash until navigationCapture reads "native-tree". NativeScreen draws whatever
 * NativeElementBridge.screen holds, parsing each JSON object once through rootOf.
 */
package com.meltetro.mobile.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.fragment.app.FragmentActivity
import app.alert.DialogFunctions
import app.capture.ChromeClient
import app.capture.HostWebViewClient
import app.capture.MonitorBridge
import app.capture.WebViewHolder
import app.render.NodeTreeParser
import app.render.NativeUINode
import org.json.JSONObject
import app.render.RenderRegistry
import app.render.RenderNode
import app.render.HostBridge
import app.render.HostValue
import app.render.RenderTopLevelHost
import androidx.compose.ui.platform.compose
import com.meltetro.mobile.R
import kotlinx.coroutines.CoroutineScope
import com.daltatec.plugins.toastkit.bridge.ToastKitFunctions
import com.daltatec.plugins.toastkit.presentation.ToastKitHostInstaller
import com.meltetro.mobile.bridge.BridgeFunctionRegistry
import com.meltetro.camera.CameraFunctions
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.bridge.plugins.registerPluginRenderers
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import com.meltetro.plugins.media_player.MediaPlayerFunctions
import com.meltetro.plugins.native_ui.NativeUIThemeFunctions
import com.meltetro.plugins.native_ui.NativeUIChromeInitKt
import com.meltetro.plugins.native_ui.NativeUITransitionFunctions
import com.telsarix.plugins.mobile_location.TelsarixLocationFunctions

/** The start: creates the app's parts, loads the PHP app's start page and shows the native screen it sends. */
class MainActivity : FragmentActivity() {
    private var webViewHolder: WebViewHolder? = null

    /** Where the screen has gone: null while the splash shows, "native-tree" once the native screen is up. */
    private var navigationCapture by mutableStateOf<String?>(null)

    /**
     * This is null until onCreate has built the WebView.
     */
    fun getWebViewHolder(): WebViewHolder? = webViewHolder

    fun dispatchNavigationCapture(target: String) {
        // This is a snapshot state write, so Screen recomposes. Only the exact string
        // "native-tree" swaps the splash for the native screen; any other target, such as "home",
        // keeps the splash.
        navigationCapture = target
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before anything else in onCreate, so instance is this activity throughout
        // the setup below.
        instance = this
        // Both tables are filled before the page loads and the runtime starts. A bridge call that
        // arrived before its registration would get the Unknown bridge function error.
        registerBridgeFunctions()
        registerPluginRenderers()
        // Unlike the two lines above, this is guarded: a later onCreate that finds names already
        // in RenderRegistry skips it.
        if (RenderRegistry.registeredNames.isEmpty()) NativeUIChromeInitKt.registerNativeUIChrome(this)
        ToastKitHostInstaller.INSTANCE.initialize(this)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        val host = WebViewHolder(this, webView)
        webViewHolder = host
        webView.webViewClient = HostWebViewClient(host)
        webView.webChromeClient = ChromeClient(host)
        // The page's script reaches MonitorBridge under HostWebViewClient.MONITOR_NAME. What it
        // stores goes into the same PHPBridge that the client takes bodies from, since both come
        // from host.
        webView.addJavascriptInterface(MonitorBridge(host.phpBridge), HostWebViewClient.MONITOR_NAME)
        // setContent below replaces this view as the activity's content. The WebView stays
        // referenced by webViewHolder.
        setContentView(webView)
        webView.loadUrl(WebviewPHPRuntime.START_URL)
        HostBridge.hostState.value = HostValue { composer, _ -> composer.compose { NativeScreen() } }
        setContent { Screen() }
        // The runtime is started last, after the WebView, functions, renderers and host content
        // are all in place.
        WebviewPHPRuntime.current.start()
    }

    /** The splash until the native tree is ready, then the native screen. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Screen() {
        val splash = remember { mutableStateOf<ImageBitmap?>(null) }
        // Keyed on the drawable id, this load runs once while Screen stays composed. While splash
        // is still null, the else branch below draws nothing.
        LaunchedEffect(R.drawable.splash) {
            (ActivityStateLoader(R.drawable.splash, this@MainActivity, splash, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        LaunchedEffect(Unit) { loadNativeTree(this@MainActivity) }
        if (navigationCapture == "native-tree") {
            // The screen root: a tap outside an input clears the focus, and so does a press on a node.
            RenderTopLevelHost(currentComposer, 0)
        } else {
            splash.value?.let { Image(it, contentDescription = "Splash") }
        }
    }

    /** The native screen that the PHP side sent last, if any. */
    @Composable
    private fun NativeScreen() {
        // Draws nothing until the PHP side has sent a screen.
        val json = NativeElementBridge.screen.value ?: return
        val root = rootOf(json)
        val content: @Composable () -> Unit = { RenderNode(root) }
        RenderRegistry.instance.render(root, rememberComposableLambda(-1, true, content), currentComposer, 0)
    }

    /** The functions the PHP side calls, by name. */
    private fun registerBridgeFunctions() {
        // Each function is built with this activity. Its key is the name the PHP side passes to
        // BridgeFunctionRegistry.call.
        mapOf(
            "Location.CheckPermissions" to TelsarixLocationFunctions.CheckPermissions(this),
            "Location.RequestPermissions" to TelsarixLocationFunctions.RequestPermissions(this),
            "Location.GetCurrentPosition" to TelsarixLocationFunctions.GetCurrentPosition(this),
            "MediaPlayer.Play" to MediaPlayerFunctions.Play(this),
            "MediaPlayer.Pause" to MediaPlayerFunctions.Pause(this),
            "MediaPlayer.Resume" to MediaPlayerFunctions.Resume(this),
            "MediaPlayer.Stop" to MediaPlayerFunctions.Stop(this),
            "MediaPlayer.Seek" to MediaPlayerFunctions.Seek(this),
            "MediaPlayer.SetVolume" to MediaPlayerFunctions.SetVolume(this),
            "MediaPlayer.GetStatus" to MediaPlayerFunctions.GetStatus(this),
            "MediaPlayer.Present" to MediaPlayerFunctions.Present(this),
            "NativeUITransition.Set" to NativeUITransitionFunctions.Set(this),
            "NativeUITheme.Set" to NativeUIThemeFunctions.Set(this),
            "Dialog.Alert" to DialogFunctions.Alert(this),
            "Camera.GetPhoto" to CameraFunctions.GetPhoto(this),
            "ToastKit.Show" to ToastKitFunctions.Show(this),
        ).forEach(BridgeFunctionRegistry::register)
    }

    override fun onDestroy() {
        // Clears instance only if it still points here, so an activity created since then is not
        // unset.
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        var instance: MainActivity? = null

        /**
         * Holds one JSON-and-tree pair. rootOf compares by identity, so a new JSONObject with
         * equal content is parsed again and replaces the pair, while the same object returns the
         * cached tree.
         */
        private var shown: Pair<JSONObject, NativeUINode>? = null

        /**
         * The node tree of the screen the PHP side sent, parsed once: every composition that shows the screen draws the
         * same nodes (a screen caches its node by route while it composes, so two trees of one screen would keep
         * replacing each other).
         */
        private fun rootOf(json: JSONObject) = shown?.takeIf { it.first === json }?.second ?: NodeTreeParser.parse(json).also { shown = json to it }
    }
}
