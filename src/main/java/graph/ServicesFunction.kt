package graph

import app.owner.Owner

/**
 * A callback on the app's services, by kind: 0 signs the account out once a request has ended it.
 */
class ServicesFunction(@JvmField val target: Any, @JvmField val kind: Int) : ej.f_2 {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as Owner).logout()
        }
    }
}
