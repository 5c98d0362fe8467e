package app.presentation.tasks

import app.presentation.pipeline.Wrapper
import java.util.concurrent.Callable

/**
 * Gives the value the wrapper holds (null when it holds none).
 */
class WrapperTask(@JvmField val wrapper: Wrapper, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = wrapper.value
}
