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

    fun shade(index: Int): Int = shades[index]
}
