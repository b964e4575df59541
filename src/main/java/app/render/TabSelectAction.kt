package app.render

import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Callback run when a tab is selected.
 *
 *  1. Pin [selection] to [tabIndex].
 *  2. When the selection is not silent, differs from [initialIndex] or a
 *     tab id is already pending, and [tabs.onPress] is non-zero:
 *     if the tabs carry a non-empty `url` prop, record the URL for
 *     [tabIndex] in [pendingTabId] and move a different previously
 *     pending id into [supersededTabIds].
 *  3. In that case also fire [NativeElementBridge.sendPressEvent] for
 *     [tabs.onPress] with index [tabs.id].
 */
internal class TabSelectAction(
    tabIndex: Int,
    initialIndex: Int,
    silent: Boolean,
    tabs: NativeUINode,
    urls: ArrayList<Any>,
    selection: MutableIntState,
    pendingTabId: MutableState<String?>,
    supersededTabIds: MutableSet<String>,
) : () -> Any {
    val tabIndex: Int

    val tabs: NativeUINode

    val silent: Boolean

    val initialIndex: Int

    val urls: ArrayList<Any>

    val selection: MutableIntState

    val pendingTabId: MutableState<String?>

    val supersededTabIds: MutableSet<String>

    init {
        this.tabIndex = tabIndex
        this.tabs = tabs
        this.silent = silent
        this.initialIndex = initialIndex
        this.urls = urls
        this.selection = selection
        this.pendingTabId = pendingTabId
        this.supersededTabIds = supersededTabIds
    }

    override fun invoke(): Any {
        // The selection is updated before any check, even for silent or unchanged selections.
        selection.intValue = tabIndex

        // A pending id counts as a change, so re-selecting the initial tab still fires while a URL
        // is pending.
        val userInitiatedChange = tabIndex != initialIndex || pendingTabId.value != null
        if (!silent && userInitiatedChange && tabs.onPress != 0) {
            val parsedUrls = tabs.props.getString("url", "")
            if (parsedUrls.isNotEmpty()) {
                // An index past the end of urls yields an empty id; a non-String entry throws
                // ClassCastException.
                val targetId = urls.getOrElse(tabIndex) { "" } as String
                // Only a different pending id is superseded. Re-selecting the same tab leaves the
                // set unchanged.
                pendingTabId.value?.takeIf { it != targetId }?.let { supersededTabIds.add(it) }
                pendingTabId.value = targetId
            }

            // This is sent even when the url prop is empty; only the pending-id bookkeeping
            // depends on it.
            NativeElementBridge.sendPressEvent(tabs.onPress, tabs.id)
        }
        return Unit
    }
}
