package flows

import app.screen.factory.ScreenFactory
import io.reactivex.rxjava3.core.MaybeObserver
import java.util.function.Consumer
import java.util.function.Supplier

/**
 * The screens of a payment: each step's screen opens from [screens], and [runner] opens one and
 * hands on the screen once it has closed.
 */
class PaymentFlow(@JvmField val screens: ScreenFactory) {
    @JvmField
    val runner = Runner()

    inner class Runner {
        /**
         * Opens the step's screen over the presenter (onDone starts the step's activity where no
         * host shows screens) and gives the screen once it has closed.
         */
        fun run(presenter: Any?, step: Supplier<Any?>, onDone: Consumer<Any?>): bj.h_2 {
            val closed = screens.navigator.runSingle(presenter, step, onDone)
            return object : bj.h_2() {
                override fun subscribeActual(observer: MaybeObserver<in Any>) {
                    closed.subscribe(observer)
                }
            }
        }
    }
}
