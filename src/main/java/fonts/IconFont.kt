package fonts

import android.app.ActivityThread
import androidx.compose.ui.text.font.Font

/** The icon font the app ships in its assets; it draws an icon's name (see icons.iconGlyph) as the icon. */
fun iconFont(): Font = Font("fonts/MaterialSymbolsOutlined.ttf", ActivityThread.currentApplication().assets)
