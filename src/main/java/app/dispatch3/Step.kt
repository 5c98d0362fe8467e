package app.dispatch3

import android.app.Activity
import app.driver.profile.DriverScreenView
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * How a driver's screen follows the driver's pickup order, chosen by kind: 2 takes the order state
 * as it is, 3 turns an order that is there into the signal to leave, 4 closes the screen on it, as
 * the order takes over.
 */
class Step(@JvmField val host: DriverScreenView, @JvmField val kind: Int) : Function<Any, Any>, Consumer<Any> {
    override fun apply(value: Any): Any = if (kind == 2) value else true

    override fun accept(value: Any) {
        (host as Activity).finish()
    }
}
