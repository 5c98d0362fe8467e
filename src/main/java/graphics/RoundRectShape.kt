/*
 * A shape for one p0.d_2 rounded rectangle, compared and hashed by that value. A path is built
 * only when the corners are not all the same circle. i() returns the outer bounds.
 */
package graphics

class RoundRectShape(
    val roundRect: p0.d_2,
) : graphics.E_2() {
    val roundRectPath: RoundRectPath? = run {
        val topLeft = roundRect.e
        // True only when the first corner's x and y halves match and all four corner Longs are
        // equal. Equal elliptical corners, where x differs from y, still get a path.
        val isCornerRadiusEqual =
            (topLeft ushr 32) == (topLeft and 0xffffffffL) &&
                topLeft == roundRect.f &&
                topLeft == roundRect.g &&
                topLeft == roundRect.h
        if (isCornerRadiusEqual) {
            null
        } else {
            q0.m_2.a()
                .also { RoundRectPath.updateRoundRect(it, roundRect) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RoundRectShape) return false

        if (roundRect != other.roundRect) return false

        return true
    }

    override fun hashCode(): Int = roundRect.hashCode()

    /**
     * Each call builds a new p0.c_2 from the four edge values.
     */
    override fun i(): p0.c_2 = p0.c_2(
        roundRect.a_3,
        roundRect.b,
        roundRect.c,
        roundRect.d,
    )
}
