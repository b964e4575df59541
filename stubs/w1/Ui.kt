// Stand-in: a layout modifier element under R8's name (package w1, Compose UI's androidx.compose.ui), over its measure
// block, as SwitchLambda's library branch builds it; recorded by name. Which class R8 renamed is not known for sure.
package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class m_2(val block: Any?) : Modifier by Modifier.record("layout")
