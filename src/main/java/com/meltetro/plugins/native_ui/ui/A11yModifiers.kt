package com.meltetro.plugins.native_ui.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

/** The node's `a11y_label` and `a11y_hint` as the element's semantics; an empty one is left out. */
fun Modifier.nuiA11y(label: String, hint: String): Modifier =
    if (label.isEmpty() && hint.isEmpty()) this
    else semantics {
        if (label.isNotEmpty()) contentDescription = label
        if (hint.isNotEmpty()) stateDescription = hint
    }
