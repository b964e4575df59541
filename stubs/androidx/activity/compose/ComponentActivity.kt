// Stand-in for androidx.activity.compose's setContent: composes the activity's content into a recorded tree on the
// main looper (see RecordedComposition), with the activity as LocalContext; `recordedComposition` gives runs and tests the tree the activity shows.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.RecordedComposition
import java.util.WeakHashMap

private val compositions = WeakHashMap<ComponentActivity, RecordedComposition>()

fun ComponentActivity.setContent(body: @Composable () -> Unit) {
    val content: @Composable () -> Unit = { CompositionLocalProvider(LocalContext provides this, content = body) }
    val current = compositions[this]
    if (current != null) current.setContent(content) else compositions[this] = RecordedComposition.start(content)
}

/** What the activity's content shows, once setContent ran. */
val ComponentActivity.recordedComposition: RecordedComposition? get() = compositions[this]
