package app.phoneinput

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * How a phone number screen follows the driver's pickup order, chosen by kind: 0 takes the order
 * state as it is, 1 turns an order that is there into the signal to leave, 2 closes the screen on
 * it, as the order takes over.
 */
class PhoneInputStep(@JvmField val view: PhoneInputScreen, @JvmField val kind: Int) : Function<Any, Any>, Consumer<Any> {
    override fun apply(value: Any): Any = if (kind == 0) value else true

    override fun accept(value: Any) {
        view.finish()
    }
}
