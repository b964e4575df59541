// Stand-in for Compose foundation's TextAutoSize (androidx.compose.foundation.text): a text's automatic sizing.
package androidx.compose.foundation.text

interface TextAutoSize
