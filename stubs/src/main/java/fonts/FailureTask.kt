// Stand-in for androidx.core's task that tells a font callback the request failed, with its code.
package fonts

import graphics.FontCallback

class FailureTask(private val callback: FontCallback, private val reason: Int, @JvmField val kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}
