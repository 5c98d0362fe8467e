package app.modules

import app.dispatch.Logger2
import app.scheduling.Scheduler

/**
 * What an app context's request handler builds addresses with: the session's event handler, the
 * root's logger and scheduler; [kind] selects the builder.
 */
class AddressBuilders(
    @JvmField val eventHandler: Any,
    @JvmField val logger: Logger2,
    @JvmField val scheduler: Scheduler,
    @JvmField val kind: Int,
)
