/*
 * Each factory is held in snapshot state and starts as null, so composables that read it recompose
 * once the chrome installs or replaces it.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf

/** Factories the chrome installs for themed hosts: colour scheme by dark flag, typography, and font family by name. */
object CompositionLocalsHolder {
    @JvmField val colorSchemeFactory = mutableStateOf<Function3<Boolean, *, Int, *>?>(null)
    @JvmField val typographyFactory = mutableStateOf<Function2<*, Int, *>?>(null)
    @JvmField val fontFamilyResolver = mutableStateOf<Function1<String, *>?>(null)
}
