// Stand-in for a library's lazy instance supplier: kind 14 (the kind callers pass) supplies the Firebase Performance instance.
package suppliers

import perf.PerfMonitor

class InstanceSupplier(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> PerfMonitor.getInstance()
        else -> throw IllegalArgumentException("No instance for kind $kind")
    }
}
