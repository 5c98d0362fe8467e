package app.phone

import app.dispatch2.SwitchSupplier
import app.presenter.CallbackAdapter
import geo.GeocoderHolder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import payments.RoutePoint
import streams.Deferred

/** Finds addresses with the platform geocoder; its failures are logged through [service]. */
class AccountApi(@JvmField val geocoder: GeocoderHolder, @JvmField val service: GeocoderService) {

    /** The address (an Address2) of the position; geocodes on the thread that subscribes. */
    fun lookup(position: RoutePoint): Deferred = Deferred.from(
        Single.defer { Maybe.wrap(SwitchSupplier(18, geocoder, position).get() as bj.h_2).toSingle() }
            .map { CallbackAdapter(service, 4).apply(it) as Any }
    )
}
