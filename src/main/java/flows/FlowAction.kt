package flows

import app.screen.factory.ActivityNavigationConsumer
import java.util.function.Consumer

/**
 * The Fawry step's activity: the one the screen factory opens for [kind], with the request code.
 */
class FlowAction(@JvmField val flow: PaymentFlow, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(requestCode: Any?) {
        ActivityNavigationConsumer(flow.screens, kind).accept(requestCode)
    }
}
