// Stand-in for Compose UI's popup properties (androidx.compose.ui.window), as a menu takes them.
package androidx.compose.ui.window

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)
