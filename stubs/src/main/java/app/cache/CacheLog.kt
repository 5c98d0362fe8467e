// Stand-in for an image-cache library's log buffer: the lines its caches log.
package app.cache

object CacheLog {
    @JvmField
    val buffer: MutableList<String> = ArrayList()
}
