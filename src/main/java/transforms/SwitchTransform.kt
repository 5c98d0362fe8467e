package transforms

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer

/** Transforms a query's answer by kind; kind 7 passes the answer on as it came. */
class SwitchTransform(@JvmField val kind: Int) : MaybeTransformer<Any, Any> {
    override fun apply(upstream: Maybe<Any>): MaybeSource<Any> = when (kind) {
        7 -> upstream
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
