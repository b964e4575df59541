// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.brush

class BrushHolder(val sizeState: androidx.compose.runtime.State<Any?>, val brush: ShaderBrush)

class ShaderBrush {
    fun createShader(size: Long): Any? = "shader($size)"
}
