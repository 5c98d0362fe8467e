package fetching

import params.ParamHolder

/**
 * Hands a link's parameters to its processor when run.
 */
class FetchOp(@JvmField val processor: LinkProcessor, @JvmField val params: ParamHolder, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        processor.process(params)
    }
}
