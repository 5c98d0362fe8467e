// Stand-in for Compose's font resolver: turns a request into a Typeface, caching each request's result.
package fonts

import android.graphics.Typeface

class FontResolver {
    class Result(@JvmField val value: Typeface)

    private val cache = HashMap<FontRequest, Result>()

    fun resolve(request: FontRequest): Result = cache.getOrPut(request) {
        val base = request.family as? Typeface ?: Typeface.DEFAULT
        Result(Typeface.create(base, request.weight, request.style == 1))
    }
}
