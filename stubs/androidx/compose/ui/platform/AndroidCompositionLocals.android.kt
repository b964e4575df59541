// Stand-in for Compose UI's Android composition locals (androidx.compose.ui.platform): LocalContext, and R8's name b
// for it as Java callers read it.
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

@JvmField internal val b = LocalContext
