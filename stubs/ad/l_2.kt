// Alias shim: R8's name for Compose UI text's Android asset font factory, Font(path, assetManager); forwards in one line.
package ad

import android.content.res.AssetManager
import androidx.compose.ui.text.font.Font

object l_2 {
    @JvmStatic fun a(assets: AssetManager, path: String): Font = Font(path, assets)
}

/** The packed size of a measured size (BranchTask's library kind 20). */
object d_2 {
    @JvmStatic fun Q(size: Any?): Long = (size as? u2.w_2)?.packed ?: 0L
}
