// Alias shim: R8's name for FocusManager (androidx.compose.ui.focus); b2.k.a is clearFocus with its default.
@file:JvmName("k")
package b2

import androidx.compose.ui.focus.FocusManager

typealias k = FocusManager

fun a(focusManager: FocusManager) = focusManager.clearFocus()
