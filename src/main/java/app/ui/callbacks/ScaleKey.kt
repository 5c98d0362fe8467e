/*
 * Identifies a fixed-size spec by its size and fallback curve and builds a FixedSpec from those
 * two values on request. Keys with equal fields are equal and hash alike.
 */
package app.ui.callbacks

import app.image.TaskHolder
import specs.FixedSpec

class ScaleKey(
    val size: Int,
    val fallback: Curve = Curves.DEFAULT,
) : SpecSource {
    override fun create(taskHolder: TaskHolder): Spec {
        return FixedSpec(size, fallback)
    }

    override fun equals(other: Any?): Boolean = other is ScaleKey && other.size == size && other.fallback == fallback

    override fun hashCode(): Int {
        // For size 2 and a fallback hash of 5, this gives (62 + 5) * 31 = 2077.
        return (size * 31 + fallback.hashCode()) * 31
    }
}
