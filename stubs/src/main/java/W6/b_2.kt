// Stand-in for Compose's RememberEventDispatcher (short name): h the nodes being released (made on first use), f the observers that would be abandoned, e records a remembered observer that is forgotten.
package W6

import X.A0_2

class b_2(@JvmField val f: Any) {
    @JvmField var h: Any? = null
    @JvmField val forgetting = ArrayList<A0_2>()

    fun e(holder: A0_2) {
        forgetting.add(holder)
        (f as Z.e_2).c(holder.a)
    }
}
