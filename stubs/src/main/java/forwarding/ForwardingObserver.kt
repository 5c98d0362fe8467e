// Stand-in for an RxJava observer that forwards to downstream and holds its upstream's Disposable (set once).
package forwarding

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

open class ForwardingObserver(@JvmField val downstream: Any?) : AtomicReference<Disposable>()
