// Alias shim: R8's name for Material 3's Text (androidx.compose.material3), called in its compiled form. Bit i of
// the mask marks parameter i as left at its default, counting the two R8 dropped: 3 autoSize, 16 onTextLayout.
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.compose
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object je {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        composer.compose {
            Text(
                text,
                if (given(1)) modifier ?: Modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
                if (given(5)) fontStyle as FontStyle? else null,
                if (given(6)) fontWeight else null,
                if (given(7)) fontFamily else null,
                if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                if (given(9)) textDecoration as TextDecoration? else null,
                if (given(10)) textAlign as TextAlign? else null,
                if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (given(12)) TextOverflow(overflow) else TextOverflow.Clip,
                if (given(13)) softWrap else true,
                if (given(14)) maxLines else Int.MAX_VALUE,
                if (given(15)) minLines else 1,
                if (given(17)) style else null,
            )
        }
    }
}
