package observers

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Follows the mode of a state: each update is passed on to [modes]. */
class ModeObserver {
    @JvmField val modes: BehaviorSubject<Any> = BehaviorSubject.create()

    fun update(mode: Any?) {
        if (mode != null) modes.onNext(mode)
    }
}
