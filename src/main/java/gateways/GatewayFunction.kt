package gateways

import app.model.WalletAccount

/**
 * Picks one wallet out of those loaded for a payment (kind 0 by the order's wallet id, kind 2 by
 * the wallet id asked for): the wallet whose id is [id], or nothing when none has it.
 */
class GatewayFunction(@JvmField val kind: Int, @JvmField val gateway: Any?, @JvmField val id: String?) : ej.h_2 {
    override fun apply(value: Any?): Any? {
        for (wallet in value as Collection<*>) {
            if ((wallet as WalletAccount).id.value == id) {
                return bj.h_2.j(wallet)
            }
        }
        return y3.m_2.C(mj.j_2.a)
    }
}
