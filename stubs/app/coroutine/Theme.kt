// Alias shim: app.coroutine.ThemeKt, the badge's and activity indicator's names for isSystemInDarkTheme and
// Modifier.background(color, shape); each forwards in one line.
@file:JvmName("ThemeKt")
package app.coroutine

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.compose

fun isDarkTheme(composer: Composer): Boolean = composer.compose { isSystemInDarkTheme() }

fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
