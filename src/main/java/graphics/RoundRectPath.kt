/*
 * A Path is wrapped together with a RectF and an eight-float radii array. Both are created on the
 * first update and then reused. updateRoundRect copies the p0.d_2 edges into the RectF and unpacks
 * its four corner Longs into the array. It then appends a rounded-rectangle contour to the path.
 * reset() clears only the path, so the buffers survive for the next update.
 */
package graphics

import android.graphics.Path
import android.graphics.RectF

class RoundRectPath(
    val path: Path,
) {
    // Reused to avoid allocating on every update
    var bounds: RectF? = null
    var radii: FloatArray? = null

    fun reset() {
        path.reset()
    }

    companion object {
        fun updateRoundRect(
            roundRectPath: RoundRectPath,
            roundRect: p0.d_2,
        ) {
            if (roundRectPath.bounds == null) {
                roundRectPath.bounds = RectF()
            }

            // Each corner Long packs two float bit patterns. The high 32 bits give the x radius
            // and the low 32 bits give the y radius.
            val bounds = checkNotNull(roundRectPath.bounds)
            val topLeftCorner = roundRect.e
            val topRightCorner = roundRect.f
            val bottomRightCorner = roundRect.g
            val bottomLeftCorner = roundRect.h
            bounds.set(
                roundRect.a_3,
                roundRect.b,
                roundRect.c,
                roundRect.d,
            )

            if (roundRectPath.radii == null) {
                roundRectPath.radii = FloatArray(8)
            }

            val radii = checkNotNull(roundRectPath.radii)
            // The radii are stored as x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Example: 0x3F800000_3F800000 gives 1.0f and 1.0f.
            radii[0] = Float.fromBits((topLeftCorner shr 32).toInt())
            radii[1] = Float.fromBits((topLeftCorner and 0xffffffffL).toInt())
            radii[2] = Float.fromBits((topRightCorner shr 32).toInt())
            radii[3] = Float.fromBits((topRightCorner and 0xffffffffL).toInt())
            radii[4] = Float.fromBits((bottomRightCorner shr 32).toInt())
            radii[5] = Float.fromBits((bottomRightCorner and 0xffffffffL).toInt())
            radii[6] = Float.fromBits((bottomLeftCorner shr 32).toInt())
            radii[7] = Float.fromBits((bottomLeftCorner and 0xffffffffL).toInt())

            // The contour is added to whatever the path already holds. To replace an earlier
            // shape, call reset() first, or the contours build up.
            roundRectPath.path.addRoundRect(
                checkNotNull(roundRectPath.bounds),
                checkNotNull(roundRectPath.radii),
                Path.Direction.CCW,
            )
        }
    }
}
