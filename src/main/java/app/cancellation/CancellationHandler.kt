package app.cancellation

import app.logging.Logger
import java.util.function.Consumer

/**
 * What a failed order cancellation is handled with: the logger the error is reported to and the
 * consumer of the screen's events, which is told of the failure.
 */
open class CancellationHandler(@JvmField val logger: Logger, @JvmField val events: Consumer<Any?>)
