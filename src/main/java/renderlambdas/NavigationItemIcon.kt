/*
 * Holds two content lambdas for a bottom navigation item, the icon in a BadgedBox and the label
 * text. Each composes through composer.compose with the values captured when it was built, so
 * nothing is looked up at call time.
 */
package renderlambdas

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.compose
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.render.BadgeContentLambda

/**
 * A bottom navigation item's icon: the icon by name (its label as the description, BadgeContentLambda kind 0) in a
 * badged box, with a badge that shows the item's badge text, or a dot for news when there is no text.
 */
class NavigationItemIcon(
    private val badge: String,
    private val news: Boolean,
    private val icon: String,
    private val label: String,
    private val fontFamily: FontFamily?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // Badge text wins over the news dot. A non-empty badge shows its text even when news is
        // set. An empty badge with news gives a Badge with no content, which Material draws as a
        // small dot. With neither, no badge is drawn.
        BadgedBox(badge = {
            if (badge.isNotEmpty()) Badge { Text(badge, fontFamily = fontFamily) } else if (news) Badge()
        }) {
            // The icon is drawn in the box's scope by BadgeContentLambda kind 0, which gets the
            // label along with the icon name.
            BadgeContentLambda(icon, label, 0).invoke(this, currentComposer, 0)
        }
    }
}

/** A bottom navigation item's label: its text at [fontSize] sp in the bar's font. */
class NavigationItemLabel(private val label: String, private val fontSize: Int, private val fontFamily: FontFamily?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // A null fontFamily leaves Text on its default font.
        Text(label, fontSize = fontSize.sp, fontFamily = fontFamily)
    }
}
