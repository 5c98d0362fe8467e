package app.session

import app.bus.Dispatcher
import app.bus.Listener

/** The session as it stands: its set of values, its log receiver and its contact repository. */
class Snapshot(
    @JvmField val values: Set<*>,
    @JvmField val dispatcher: Dispatcher,
    @JvmField val listener: Listener,
)
