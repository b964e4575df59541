// Stand-in for Material 3's small top app bar tokens (androidx.compose.material3.tokens): the container height in dp,
// a static float as the compiled callers read it.
package androidx.compose.material3.tokens

object TopAppBarSmallTokens {
    @JvmField val ContainerHeight = 64f
}
