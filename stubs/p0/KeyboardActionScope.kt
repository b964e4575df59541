// Alias shim: R8's name for foundation's KeyboardActionScope (androidx.compose.foundation.text).
package p0

typealias n0_2 = androidx.compose.foundation.text.KeyboardActionScope
