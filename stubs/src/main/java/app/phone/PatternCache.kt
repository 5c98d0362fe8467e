// Stand-in for libphonenumber's RegexCache: compiled patterns kept by their source, least recently used dropped past the size.
package app.phone

import java.util.regex.Pattern

class PatternCache(private val size: Int) {
    private val cache = object : LinkedHashMap<String, Pattern>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pattern>?): Boolean = this.size > this@PatternCache.size
    }

    @Synchronized
    fun getPattern(regex: String): Pattern = cache.getOrPut(regex) { Pattern.compile(regex) }
}
