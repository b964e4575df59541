// Stand-in for Compose foundation's opt-in marker (androidx.compose.foundation).
package androidx.compose.foundation

@RequiresOptIn
annotation class ExperimentalFoundationApi
