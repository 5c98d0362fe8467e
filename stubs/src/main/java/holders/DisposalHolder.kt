// Stand-in for an RxJava observer that holds its upstream's Disposable in an atomic reference.
package holders

import disposal.Disposal
import java.util.concurrent.atomic.AtomicReference

open class DisposalHolder : AtomicReference<Disposal?>()
