/*
 * Besides its single test, the class has a main entry point. It runs the class through JUnitCore
 * in-process, prints each failure's trace to stderr, and exits with 0 only when every test passed.
 */
package com.meltetro.mobile.ui

import android.os.Looper
import androidx.activity.compose.recordedComposition
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric (the Android host here) with the PHP runtime stand-in, and prints what the screen
 * shows: the page the WebView loaded and the native screen's tree. Run it with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the work posted during setup before anything is read and printed.
        shadowOf(Looper.getMainLooper()).idle()
        println("WebView: " + shadowOf(activity.getWebViewHolder()!!.webView!!).lastLoadedUrl)
        println("Native screen:")
        print(activity.recordedComposition!!.dump())
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // exitProcess ends the JVM with that status even if other threads are still running.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
