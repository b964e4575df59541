package app.render

import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The height in dp that a screen leaves for its content; a pager in an unbounded parent takes it as its height.
 * Without a screen that provides it, it is the display's height.
 */
val LocalAvailableHeight = staticCompositionLocalOf { Resources.getSystem().configuration.screenHeightDp }
