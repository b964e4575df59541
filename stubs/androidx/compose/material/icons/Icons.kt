// Stand-in for the Material icons (androidx.compose.material.icons): the icon sets as the callers name them.
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
