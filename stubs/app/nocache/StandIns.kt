// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.nocache

class EmptyStrongCache(val store: app.cache.CacheStore) : app.memory.StrongCache
