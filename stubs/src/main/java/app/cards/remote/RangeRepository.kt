// Stand-in for the Stripe SDK's card account range repository (under app.cards.remote): its in-memory, remote and static sources and the store they share.
package app.cards.remote

import app.core.CardRangeStore

class RangeRepository(
    @JvmField val inMemorySource: Wg.d_2,
    @JvmField val remoteSource: Wg.d_2,
    @JvmField val staticSource: Wg.d_2,
    @JvmField val store: CardRangeStore
)
