/*
 * Wraps one p0.c_2 rectangle as a shape, uses that rectangle for equality and hashing, and returns
 * it from i().
 */
package graphics

class RectShape(
    val rect: p0.c_2,
) : graphics.E_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RectShape) return false
        if (rect != other.rect) return false
        return true
    }

    override fun hashCode(): Int = rect.hashCode()

    override fun i(): p0.c_2 = rect
}
