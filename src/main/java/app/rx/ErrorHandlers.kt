package app.rx

import app.logging.Logger2
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error callbacks of background work; [kind] selects the behaviour. Kind 15 logs the failure of a
 * notification's background task as a warning.
 */
class ErrorHandlers(val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (kind) {
            15 -> logger.warn("Notification background task failed", error)
        }
    }

    companion object {
        private val logger = Logger2.forClass(ErrorHandlers::class.java)
    }
}
