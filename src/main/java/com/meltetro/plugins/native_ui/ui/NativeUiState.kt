/*
 * Declared as a fun interface, so a Kotlin lambda converts to it directly.
 */
package com.meltetro.plugins.native_ui.ui

/** A native UI state that can be triggered (ActionTask kind 10 runs trigger()). */
fun interface NativeUiState {
    fun trigger()
}
