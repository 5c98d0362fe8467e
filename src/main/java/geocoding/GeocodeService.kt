package geocoding

import domain.GeoRequest
import io.reactivex.rxjava3.core.Maybe

/** A geocoding query: the text looked up. */
class GeocodeQuery(@JvmField val text: String)

/** Answers geocoding requests. */
fun interface Geocoder {
    fun geocode(request: GeoRequest): GeocodeCall
}

/** A geocoding call's answer, to be transformed before use. */
class GeocodeCall(@JvmField val source: Maybe<Any>) {
    fun transform(transformer: io.reactivex.rxjava3.core.MaybeTransformer<Any, Any>): Maybe<Any> = source.compose(transformer)
}

/** The platform geocoder's service: its log and the fallback geocoder used when it fails. */
class GeocodeService(@JvmField val log: common.Logger, @JvmField val fallback: Geocoder)
