package stores

import io.reactivex.rxjava3.subjects.PublishSubject
import sessions.SessionListener
import java.util.LinkedHashSet

/**
 * State of the side menu: its current value, who listens to it, and the actions sent to it.
 */
class MenuStore {
    val actions: PublishSubject<Any> = PublishSubject.create()
    val listeners = LinkedHashSet<SessionListener>()
    var value: Any? = null
}
