// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.memory

interface StrongCache

class MemoryCacheImpl(val strongCache: StrongCache, val store: app.cache.CacheStore)
