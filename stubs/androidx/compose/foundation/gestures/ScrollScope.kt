// Stand-in for Compose foundation's ScrollScope (androidx.compose.foundation.gestures): the receiver of a scroll block.
package androidx.compose.foundation.gestures

/**
 * Unlike Compose's, it has no scrollBy.
 */
interface ScrollScope
