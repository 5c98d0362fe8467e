// Stand-in for Compose's SaverScope under its shrunk name: what a saver is handed while it saves; b, when set, says which values can be saved.
package g0

open class b_2(@JvmField val b: CanBeSaved?) {
    fun interface CanBeSaved {
        fun a(value: Any): Boolean
    }
}
