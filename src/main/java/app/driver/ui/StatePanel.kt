package app.driver.ui

import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference

/**
 * A panel's text: the current value, and a stream of each change (empty for no text).
 */
open class StatePanel {
    @JvmField val textHolder = AtomicReference<String?>()
    @JvmField val changes: PublishSubject<Optional<String>> = PublishSubject.create()
}
