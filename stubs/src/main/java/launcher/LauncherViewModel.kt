// Stand-in for the Stripe payment launcher's view model: its saved state, and the results handed to it in order.
package launcher

import androidx.lifecycle.U_2
import androidx.lifecycle.d0_2

class LauncherViewModel(@JvmField val savedState: U_2) : d0_2() {
    @JvmField
    val results: MutableList<Any?> = ArrayList()

    fun onResult(result: Any?) {
        results.add(result)
    }
}
