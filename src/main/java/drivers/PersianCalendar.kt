package drivers

/**
 * A date picker in the Persian calendar; [callback] is told when no date is picked.
 */
class PersianCalendar(@JvmField val callback: Callback) {
    fun interface Callback {
        fun onEmpty()
    }
}
