package nativerender

import androidx.compose.runtime.staticCompositionLocalOf

/** The status bar's height in dp, which a top bar pads above its content; 0 where a screen provides none. */
val LocalStatusBarInset = staticCompositionLocalOf { 0 }

/** The navigation bar's height in dp, which a bottom navigation pads below its items; 0 where a screen provides none. */
val LocalBottomInset = staticCompositionLocalOf { 0 }
