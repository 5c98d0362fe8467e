// Stand-in for RxJava's DisposableHelper: sets a holder's upstream once; a second one is disposed at once.
package helpers

import disposal.Disposal
import holders.DisposalHolder

object DisposalHelper {
    @JvmStatic
    fun attach(holder: DisposalHolder, disposal: Disposal?): Boolean {
        if (disposal == null) throw NullPointerException("disposal is null")
        if (holder.compareAndSet(null, disposal)) return true
        disposal.dispose()
        return false
    }
}
