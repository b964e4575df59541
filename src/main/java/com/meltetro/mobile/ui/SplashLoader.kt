/*
 * Defers a "native-tree" navigation capture by two frames, and decodes a splash resource into a
 * Compose ImageBitmap, giving null when decoding fails.
 */
package com.meltetro.mobile.ui

import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

// Waits two frames before switching to the native tree.
suspend fun loadNativeTree(activity: MainActivity) {
    withFrameNanos { }
    // The second wait pushes the dispatch one frame past the next one.
    withFrameNanos { }
    activity.dispatchNavigationCapture("native-tree")
}

suspend fun decodeSplash(activity: MainActivity, resId: Int): ImageBitmap? =
    try {
        val bitmap = BitmapFactory.decodeResource(activity.resources, resId)
        // decodeResource returns null for undecodable data, which passes through as null.
        bitmap?.asImageBitmap()
    } catch (e: Throwable) {
        Log.w("Splash", "Failed to decode splash: ${e.message}")
        null
    }
