/*
 * Bundles the font, color, spacing, case-transform and press-callback settings for one text run
 * into an immutable value, with one shared starting instance.
 */
package com.meltetro.plugins.native_ui.ui

/**
 * Styling context for text runs; [Root] holds the defaults.
 *
 * Colors are stored as ARGB ints.
 */
internal data class RunCtx(
    val fontSize: Float,
    val fontWeightInt: Int,
    val fontFamilyInt: Int,
    val fontName: String,
    val colorArgb: Int,
    val darkColorArgb: Int,
    val italic: Boolean,
    val letterSpacingEm: Float,
    val textTransform: Int,
    val pressCallbackId: Int,
    val pressNodeId: Int,
) {
    companion object {
        /**
         * Starts at size 16 with opaque black as the color; every other numeric field, both press
         * ids included, is zero, and italic is off.
         */
        val Root: RunCtx = RunCtx(
            fontSize = 16f,
            fontWeightInt = 0,
            fontFamilyInt = 0,
            fontName = "",
            colorArgb = 0xFF000000.toInt(),
            darkColorArgb = 0,
            italic = false,
            letterSpacingEm = 0f,
            textTransform = 0,
            pressCallbackId = 0,
            pressNodeId = 0,
        )
    }
}
