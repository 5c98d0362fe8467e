package di

import app.presenter.TaggedAdapter
import core.CoreModule
import inject.InstanceProvider
import inject.Provider3
import modules.RouterModule

/**
 * The offer screens' dependencies: the router, the core module, the offer actions, the navigation
 * and configuration streams, the offer status adapter and the screens' controllers.
 */
class OfferComponent(
    @JvmField val routerModule: RouterModule,
    @JvmField val coreModule: CoreModule,
    @JvmField val offerActions: Provider3,
    @JvmField val navigationState: Provider3,
    @JvmField val configStreams: Provider3,
    @JvmField val controllers: Controllers,
    private val statusAdapter: TaggedAdapter,
) {
    fun statusAdapter(): TaggedAdapter = statusAdapter

    /** The controllers of the incoming-offer and see-later screens. */
    class Controllers(@JvmField val incomingOffer: InstanceProvider, @JvmField val seeLater: InstanceProvider)
}
