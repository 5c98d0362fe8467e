package app.store

import app.model.WalletAccount
import payments.ResourceId

/**
 * The wallet accounts held by id, and each new collection of them as they change.
 */
class WalletStore {
    @JvmField
    val cache: MutableMap<ResourceId, WalletAccount> = LinkedHashMap()

    @JvmField
    val updates = Bj.h_2<Collection<WalletAccount>>()

    @JvmField
    val loader = Loader(this)

    class Loader(@JvmField val store: WalletStore) {
        /** The accounts given, then each new collection the store is updated with. */
        fun load(initial: Collection<WalletAccount>): bj.m_2 = bj.m_2.f(bj.m_2.p(initial), store.updates)
    }
}
