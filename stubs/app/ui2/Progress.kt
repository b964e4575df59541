// Alias shim: app.ui2.ProgressKt, R8's name for Material 3's CircularProgressIndicator in its compiled form, as the
// activity indicator calls it (the stroke, track, cap and gap arguments keep Material's defaults in the stand-in).
package app.ui2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.compose

fun CircularProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
    composer: Composer, changed: Int, mask: Int) = composer.compose { CircularProgressIndicator(modifier, Color(color.toULong())) }
