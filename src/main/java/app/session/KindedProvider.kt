package app.session

import app.inject.Provider3
import app.source.SourceProvider

/**
 * One part of the component's session, by [kind], as the providers built over the session read
 * it: each get() hands out the session's current value (kind 7: its payment API; kind 2: the
 * repository of its connection, over its data store; kind 1: its stored data, StorageSource).
 */
class KindedProvider(@JvmField val session: Provider3, @JvmField val kind: Int) : SourceProvider, Provider3 {
    override fun get(): Any? = when (kind) {
        // The session's stored data the screens query (the Stripe payout screen's link): the registry of its presenter's handlers.
        1 -> app.sources.StorageSource(app.wiring2.MessageHandlerRegistry((session.get() as app.owner.Owner).sessionManager.presenter as app.driver.core.DriverSessionPresenter))
        2 -> app.repository.ConnectionRepository((session.get() as app.owner.Owner).store)
        // The payment API of the driver's session (its order service's).
        7 -> ((session.get() as app.owner.Owner).sessionManager.presenter as app.driver.core.DriverSessionPresenter).orderService.api
        else -> session.get()
    }
}
