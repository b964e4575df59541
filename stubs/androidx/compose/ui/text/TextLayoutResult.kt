// Stand-in for Compose UI's TextLayoutResult (androidx.compose.ui.text): nothing is laid out here.
package androidx.compose.ui.text

class TextLayoutResult
