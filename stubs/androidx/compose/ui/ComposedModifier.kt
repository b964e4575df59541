// Stand-in for Compose UI's ComposedModifier.kt (androidx.compose.ui): materializeModifier resolves composed
// modifiers; the recorded elements here are all plain, so the chain stays as it is.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier
