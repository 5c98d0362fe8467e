// Stand-in for Compose's snapshot-change executor of an Android view (short name): runs a command on the main thread, at once when already there.
package J0

import android.os.Handler
import android.os.Looper

class n_2 : Function1<Function0<Any?>, Unit> {
    private val handler = Handler(Looper.getMainLooper())

    override fun invoke(command: Function0<Any?>) {
        if (Looper.myLooper() === handler.looper) command() else handler.post { command() }
    }
}
