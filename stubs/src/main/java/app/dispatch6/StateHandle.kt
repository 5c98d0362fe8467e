// Stand-in for Firebase measurement's persisted state: the last session URI and when it was stored.
package app.dispatch6

import java.util.concurrent.atomic.AtomicReference

class StateHandle {
    @JvmField val timestamp = Timestamp()
    @JvmField val sessionUri = AtomicReference<String?>()
    @JvmField var initialized: Boolean = false
}
