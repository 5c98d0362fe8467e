package filters

/**
 * Work on a DNS service's host records, chosen by kind: 18 drops the record from the service's
 * records, so the host is looked up again on its next use.
 */
class FilterTask(@JvmField val kind: Int, @JvmField val service: Any?, @JvmField val record: Any?) : ej.a_2 {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (service as MutableCollection<Any?>).remove(record)
    }
}
