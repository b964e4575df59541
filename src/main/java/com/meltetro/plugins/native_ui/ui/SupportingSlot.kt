package com.meltetro.plugins.native_ui.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** An input's supporting-text slot: the text under the field, or no slot when it is empty. */
internal fun supportingSlot(text: String): (@Composable () -> Unit)? =
    if (text.isEmpty()) null else { { Text(text) } }
