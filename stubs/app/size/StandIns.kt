// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.size

enum class SizePrecision { EXACT, INEXACT }

class SizeSpec(val width: Int, val height: Int)
