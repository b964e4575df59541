package com.meltetro.plugins.native_ui.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** A node's accessibility label as its content description (the hint has no Compose counterpart here). */
fun Modifier.nuiA11y(label: String, hint: String): Modifier =
    if (label.isEmpty()) this else semantics { contentDescription = label }
