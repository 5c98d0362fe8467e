package tracking

import io.reactivex.rxjava3.subjects.BehaviorSubject
import protocol.DriverStatus

/** Follows the driver's status and whether it counts as online; refresh tells [onlineStates]. */
class OnlineTracker {
    @JvmField var status: DriverStatus? = null
    @JvmField var online = false
    @JvmField val onlineStates: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** Passes the current online state on; [force] passes it even when it is the one last passed. */
    fun refresh(force: Boolean) {
        if (force || onlineStates.value != online) onlineStates.onNext(online)
    }
}
