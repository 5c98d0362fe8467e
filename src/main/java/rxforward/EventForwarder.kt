package rxforward

import java.util.concurrent.atomic.AtomicReference
import rxevent.Event

/**
 * Passes the events of an upstream subscription on to [downstream]; it holds the upstream
 * subscription once set.
 */
class EventForwarder(@JvmField val downstream: Any?) : AtomicReference<Event?>()
