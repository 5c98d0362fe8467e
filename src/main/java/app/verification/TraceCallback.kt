package app.verification

import app.presenter.TaggedDelegate
import java.util.concurrent.atomic.AtomicReference

/**
 * Ends the trace held in [trace] when the token request ends: kind 0 once a token came, kind 1
 * once it failed; the trace's status attribute tells which.
 */
class TraceCallback(@JvmField val trace: AtomicReference<*>, @JvmField val kind: Int) : ej.f_2 {
    override fun accept(value: Any?) {
        val delegate = trace.get() as TaggedDelegate
        delegate.h("status", if (kind == 0) "success" else "failure")
        delegate.stop()
    }
}
