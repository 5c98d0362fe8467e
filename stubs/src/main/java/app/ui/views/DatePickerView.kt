// Stand-in for a wheel date picker view (under app.ui.views): year, month and day wheels over the years from minDate to maxDate, and the listener told the picked day.
package app.ui.views

import android.content.Context
import android.widget.LinearLayout
import java.time.LocalDate
import java.time.ZoneId
import java.util.function.Consumer

class DatePickerView(
    context: Context,
    @JvmField val minDate: LocalDate,
    @JvmField val maxDate: LocalDate,
    @JvmField val zoneId: ZoneId
) : LinearLayout(context) {
    /** One wheel: the position of the item it shows. */
    class Wheel {
        @JvmField
        var currentItemPosition = 0
    }

    /** A year shown on the year wheel. */
    class YearItem(@JvmField val year: Int)

    @JvmField
    var onDateSelected: Consumer<Long>? = null
    @JvmField
    val yearWheel = Wheel()
    @JvmField
    val monthWheel = Wheel()
    @JvmField
    val dayWheel = Wheel()
    @JvmField
    val yearsList: List<YearItem> = (minDate.year..maxDate.year).map { YearItem(it) }

    /** Turns the wheels to the date. */
    fun selectDate(date: LocalDate) {
        yearWheel.currentItemPosition = yearsList.indexOfFirst { it.year == date.year }.coerceAtLeast(0)
        monthWheel.currentItemPosition = date.monthValue - 1
        dayWheel.currentItemPosition = date.dayOfMonth - 1
    }
}
