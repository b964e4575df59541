// Stand-in for Compose UI's LocalContext (androidx.compose.ui.platform): without an Android owner here, it defaults
// to the running application.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { android.app.ActivityThread.currentApplication() }
