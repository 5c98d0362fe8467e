package functions

import pipeline.Stage

/**
 * Combines the latest values of several sources, handed over as one array, into one value; and
 * passes a pipeline stage on.
 */
interface ArrayFunction {
    fun apply(obj: Any?): Any?

    fun transform(input: Stage): Stage
}
