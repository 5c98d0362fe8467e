package bindings

import android.widget.TextView
import java.time.LocalDate
import java.time.ZoneId

/**
 * Binds a date range into a text view; dates are days in [zone], and [refresh] shows the range.
 */
class DateRangeBinding(@JvmField val view: TextView, @JvmField val zone: ZoneId) {
    @JvmField
    var startDate: LocalDate? = null

    @JvmField
    var endDate: LocalDate? = null

    /** Shows the dates that are set, first to last. */
    fun refresh() {
        view.text = listOfNotNull(startDate, endDate).joinToString(" – ")
    }
}
