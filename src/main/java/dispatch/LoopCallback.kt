package dispatch

import io.reactivex.rxjava3.functions.Consumer

/**
 * Told how a job started by the loop ended (kind 0 its result, kind 1 its error); either way the
 * loop wakes up at once to recount its jobs and start the next one.
 */
class LoopCallback(val loop: DispatchLoop, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (!loop.stopped) {
            loop.scheduleWakeUp(0L)
        }
    }
}
