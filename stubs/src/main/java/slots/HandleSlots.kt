// Stand-in for RxJava's DisposableHelper: sets a handle into an empty slot once; a second handle is disposed.
package slots

import handles.Handle
import holders.HandleHolder

object HandleSlots {
    @JvmStatic
    fun setOnce(holder: HandleHolder, handle: Handle): Boolean {
        if (holder.compareAndSet(null, handle)) {
            return true
        }
        handle.dispose()
        return false
    }
}
