package flows

import app.screen.factory.ActivityNavigationConsumer
import java.util.function.Consumer

/**
 * What a payment step starts where no host shows its screen: the activity the screen factory opens
 * for [kind] (25 the Pix details, 11 the top-up, 26 adding a card, ...), with the request code.
 */
class FlowStep(@JvmField val flow: PaymentFlow, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(requestCode: Any?) {
        ActivityNavigationConsumer(flow.screens, kind).accept(requestCode)
    }
}
