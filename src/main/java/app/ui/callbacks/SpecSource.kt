package app.ui.callbacks

import app.image.TaskHolder

/**
 * Makes the [Spec] an animation of a value type runs with; the holder converts that type.
 */
interface SpecSource {
    fun create(taskHolder: TaskHolder): Spec
}
