/*
 * Builds, in a companion init block, one ArcSegment for each coordinate pair taken from two point
 * arrays. For pairs whose horizontal and vertical spans are both non-negligible, it also fills a
 * 101-entry table that maps evenly spaced arc-length fractions to angle fractions along a quarter
 * ellipse. The ellipse lengths are accumulated in the shared Animations.arcLengths array,
 * normalized to 0..1, and then inverted by binary search with linear interpolation.
 */
package app.ui.callbacks

import arcs.ArcSegment
import java.util.Arrays

abstract class EasingCurves {
    companion object {
        @JvmField
        val mode: Int = 0

        init {
            val points = IntArray(2)
            val line: Array<FloatArray> = arrayOf(FloatArray(2), FloatArray(2))

            // Maps the first point code to a curve kind: 0 gives 3, 1 gives 1, 2 and 3 give 2, 4
            // and 5 keep their value, and anything else gives 1. Kind 3 never builds the
            // arc-length table below.
            val kind: Int = when (points[0]) {
                0 -> 3
                1 -> 1
                2, 3 -> 2
                4 -> 4
                5 -> 5
                else -> 1
            }
            val points0: FloatArray = line[0]
            val points1: FloatArray = line[1]
            // Pairs are counted rounding up, so a 5-value array gives 2 + 1 = 3 segments.
            val count: Int = points0.size / 2 + points0.size % 2
            val curves: Array<ArcSegment?> = arrayOfNulls(count)
            for (i in 0 until count) {
                val x1: Float = points0[i * 2]
                val y1: Float = points0[i * 2 + 1]
                val x2: Float = points1[i * 2]
                val y2: Float = points1[i * 2 + 1]
                val curve = ArcSegment(3)
                val dX: Float = x2 - x1
                val dY: Float = y2 - y1
                val fractions = FloatArray(101)
                if (kind != 3 && !(Math.abs(dX) < 0.001f) && !(Math.abs(dY) < 0.001f)) {
                    val ySpan: Float = y1 - y2
                    // Cumulative arc length of a quarter ellipse per degree, normalized to 0..1 below.
                    val lengths = Animations.arcLengths
                    var totalArcLength = 0f
                    var lastX = 0f
                    var lastY = ySpan
                    // Walks the ellipse one degree per step from (0, ySpan), summing chord
                    // lengths, so lengths[step] is the distance covered after step degrees.
                    for (step in 1..90) {
                        val angle = Math.toRadians(step * 90.0 / 90).toFloat().toDouble()
                        val x = Math.sin(angle).toFloat() * dX
                        val y = Math.cos(angle).toFloat() * ySpan
                        totalArcLength += Math.hypot((x - lastX).toDouble(), (y - lastY).toDouble()).toFloat()
                        lengths[step] = totalArcLength
                        lastX = x
                        lastY = y
                    }
                    // Dividing by the total makes lengths[90] exactly 1, so no t in 0..1 is
                    // searched for past the end of the table.
                    for (step in 1..90) {
                        lengths[step] = lengths[step] / totalArcLength
                    }

                    for (step in 0..100) {
                        val t = step / 100.0f
                        val index = Arrays.binarySearch(lengths, 0, 91, t)
                        if (index >= 0) {
                            fractions[step] = index / 90f
                        } else if (index == -1) {
                            fractions[step] = 0.0f
                        } else {
                            // Between two entries the angle is interpolated linearly: a t halfway
                            // from lengths[44] to lengths[45] gives (0.5 + 44) / 90, about 0.494.
                            val lower = -index - 2
                            val lowerVal = lengths[lower]
                            val higherVal = lengths[-index - 1]
                            fractions[step] = ((t - lowerVal) / (higherVal - lowerVal) + lower) / 90f
                        }
                    }
                } else {
                    Math.hypot(dY.toDouble(), dX.toDouble())
                }
                curves[i] = curve
            }
        }
    }
}
