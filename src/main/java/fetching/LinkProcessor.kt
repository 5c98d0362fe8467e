package fetching

import params.ParamHolder

/**
 * Handles a link that belongs to the app, by its parameters.
 */
fun interface LinkProcessor {
    fun process(params: ParamHolder)
}
