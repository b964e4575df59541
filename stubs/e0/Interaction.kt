// Alias shim: R8's name for MutableInteractionSource (androidx.compose.foundation.interaction).
package e0

typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
