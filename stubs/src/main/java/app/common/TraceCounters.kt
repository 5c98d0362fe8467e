// Stand-in for androidx.tracing's counter: sets a named trace counter.
package app.common

import android.os.Build
import android.os.Trace

object TraceCounters {
    @JvmStatic
    fun setCounter(name: String, value: Int) {
        if (Build.VERSION.SDK_INT >= 29) Trace.setCounter(name, value.toLong())
    }
}
