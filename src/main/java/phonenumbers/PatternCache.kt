package phonenumbers

import com.google.i18n.phonenumbers.internal.RegexCache
import java.util.regex.Pattern

/**
 * Compiled patterns by their regular expression; the [size] most recently used are kept.
 */
class PatternCache(size: Int) {
    private val cache = RegexCache(size)

    fun patternFor(regex: String): Pattern = cache.getPatternForRegex(regex)
}
