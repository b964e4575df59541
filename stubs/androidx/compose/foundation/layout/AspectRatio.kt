// Stand-in for Compose foundation's aspectRatio modifier (androidx.compose.foundation.layout), recorded on the chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

/**
 * Ignores matchHeightConstraintsFirst and, unlike Compose, accepts a ratio that is not above zero.
 */
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false) = record("aspectRatio", ratio)
