// Stand-in for Compose's TypefaceRequest: the family (a Typeface or null for the default), weight, style, synthesis and the loader's cache key.
package fonts

data class FontRequest(@JvmField val family: Any?, @JvmField val weight: Int, @JvmField val style: Int, @JvmField val synthesis: Int, @JvmField val cacheKey: Any?)
