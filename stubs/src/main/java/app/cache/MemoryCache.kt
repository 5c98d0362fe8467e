// Stand-in for an image library's LRU memory cache: its size in bytes.
package app.cache

class MemoryCache(@JvmField val maxSize: Int, flags: Int)
