/*
 * Declares the icon as an "Icon" node through recordNode, carrying its modifier, description, size
 * and tint; nothing is drawn here. The two positional overloads serve Java callers. They replace a
 * null modifier with Modifier and a tint of 0 with Color.Unspecified, then run the composable
 * through composer.compose. The shorter overload only fills in size 24.
 */
package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.platform.compose

/**
 * Draws the app's icon of the given [name] at [size] dp in [tint]; the name is its content description unless one is
 * given.
 */
@Composable
fun NativeIcon(name: String, contentDescription: String? = null, modifier: Modifier = Modifier, size: Int = 24,
               tint: Color = Color.Unspecified) =
    currentComposer.recordNode("Icon", {
        set(modifier) { this.modifier = it }
        set(contentDescription ?: name) { this.contentDescription = it }
        // The size is recorded as a plain number of dp.
        flag("size", size)
        // An unspecified tint is recorded as null, so both Color.Unspecified and a packed tint of
        // 0 reach the node as no tint.
        flag("tint", tint.takeIf { it != Color.Unspecified })
    })

/**
 * [NativeIcon] in the compiled shape that the Java callers use (`NativeIconKt.NativeIcon`): the tint as a packed colour,
 * 0 for the default, and a null modifier for the default one.
 */
fun NativeIcon(name: String, contentDescription: String?, modifier: Modifier?, size: Int, tint: Long, composer: Composer, changed: Int, mask: Int) =
    composer.compose { NativeIcon(name, contentDescription, modifier ?: Modifier, size, if (tint == 0L) Color.Unspecified else Color(tint.toULong())) }

/** The same at the default size, 24 dp. */
fun NativeIcon(name: String, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    NativeIcon(name, contentDescription, modifier, 24, tint, composer, changed, mask)
