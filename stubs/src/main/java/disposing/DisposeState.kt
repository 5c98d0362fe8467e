// Stand-in for RxJava's DisposableHelper under a short name: setOnce stores a Disposable in an empty reference, disposing one that comes too late.
package disposing

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

object DisposeState {
    @JvmStatic
    fun setOnce(field: AtomicReference<Disposable>, handle: Disposable): Boolean = DisposableHelper.setOnce(field, handle)
}
