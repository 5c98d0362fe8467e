package app.payment

import app.child.ChildContext
import app.child.ChildManager
import app.children.ChildPages
import app.dispatch3.CallbackDispatcher2
import app.logging.Logger2

/**
 * The child manager of the payment screens: it opens a card payment's 3-D Secure page
 * (Card3DSecureActivity, CallbackDispatcher2 3: from the bottom while no other of its pages is
 * open) for the node kept under the request code.
 */
class PaymentChildManager(context: ChildContext, logger: Logger2) : ChildManager(context, logger) {
    /** The pages it opens. */
    @JvmField
    val pages = ChildPages(this)

    fun show3DSecurePage(requestCode: Int) {
        CallbackDispatcher2(pages, 3).accept(requestCode)
    }
}
