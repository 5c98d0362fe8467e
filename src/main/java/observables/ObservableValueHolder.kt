package observables

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

object ObservableValueHolder {
    /**
     * A Single that asks supplier for the source to run each time it is subscribed to.
     */
    @JvmStatic
    fun defer(supplier: Supplier<out SingleSource<out Any>>): Single<Any> = Single.defer(supplier)
}
