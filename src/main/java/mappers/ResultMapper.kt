package mappers

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer

/** Maps a geocoding answer by kind; kind 6 makes a geocode result of the answer. */
class ResultMapper(@JvmField val kind: Int) : MaybeTransformer<Any, Any> {
    override fun apply(upstream: Maybe<Any>): MaybeSource<Any> = when (kind) {
        6 -> upstream.map { it as? domain.GeocodeResult ?: domain.GeocodeResult(it) }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
