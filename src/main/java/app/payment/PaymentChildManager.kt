package app.payment

import app.child.ChildContext
import app.child.ChildManager
import app.logging.Logger2

/**
 * The child manager of the payment screens.
 */
class PaymentChildManager(context: ChildContext, logger: Logger2) : ChildManager(context, logger)
