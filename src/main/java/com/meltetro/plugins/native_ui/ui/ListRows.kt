/*
 * Supplies the building blocks of a sectioned list: plain rows, section headers, the rows of a
 * grouped section drawn as one card, and footers. The JvmName annotation places these top-level
 * functions in the class ListRendererKt. Their insets line up: a header and a plain footer start
 * 16dp in, while a grouped row's content and a grouped footer start 32dp in, the card's 16dp
 * margin plus its 16dp inner padding.
 */
@file:JvmName("ListRendererKt")

package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.render.NativeUINode
import app.render.RenderNode

/** One row of a list: the row node across the list's width. */
@Composable
fun ListRow(row: NativeUINode) {
    RenderNode(row, Modifier.fillMaxWidth())
}

/**
 * A section's title above its rows. A sticky header covers the rows that scroll under it, so it gets the
 * surface colour; a grouped one sits above its card.
 */
@Composable
fun SectionHeader(title: String, sticky: Boolean) {
    val colors = MaterialTheme.colorScheme
    val base = Modifier.fillMaxWidth()
    Text(
        text = title,
        modifier = (if (sticky) base.background(colors.surface) else base).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        color = colors.onSurfaceVariant,
        fontSize = 13.sp,
    )
}

/**
 * One row of a grouped section: the section is drawn as one card, so the first row rounds the card's top corners
 * and the last its bottom ones; rows inside the card are divided by a line.
 */
@Composable
fun SectionRow(first: Boolean, last: Boolean, content: @Composable () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // A section with one row is both first and last, so all four corners round to 12dp and it has
    // no divider. A middle row has square corners.
    val top = if (first) 12.dp else 0.dp
    val bottom = if (last) 12.dp else 0.dp
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(top, top, bottom, bottom))
            .background(colors.surfaceContainerHigh),
    ) {
        // This inner padding places the content 32dp from the list's edge.
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            content()
        }
        // The divider starts 16dp in, in line with the content, and the last row omits it so the
        // card ends without a line.
        if (!last) {
            HorizontalDivider(modifier = Modifier.padding(start = 16.dp), color = colors.outlineVariant)
        }
    }
}

/** The small print under a section; under a grouped section it lines up with the card's content. */
@Composable
fun SectionFooter(text: String, grouped: Boolean) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = if (grouped) 32.dp else 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
    )
}
