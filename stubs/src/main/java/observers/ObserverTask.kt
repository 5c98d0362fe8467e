// Stand-in for a Compose disposable effect: while its scope is open, the observer follows its source; closing the scope (or the task) stops it. [previous] is an earlier task it replaces.
package observers

import scope.ScopeHandle

class ObserverTask(scope: ScopeHandle, @JvmField val observer: SourceObserver, previous: ObserverTask?) : AutoCloseable {
    init {
        previous?.close()
        observer.source.observers.add(observer)
        scope.tasks.add(this)
    }

    override fun close() {
        observer.source.observers.remove(observer)
    }
}
