package theme

/**
 * Ten shades of one colour, from 0 (lightest) to 9 (darkest).
 */
class Palette(private val shades: IntArray) {
    /**
     * The palette's main tone, shade 5.
     */
    val background: Int
        get() = shades[5]

    /**
     * The main tone, as the palette's primary colour.
     */
    val primary: Int
        get() = background

    fun shade(index: Int): Int = shades[index]

    operator fun get(index: Int): Int = shade(index)
}
