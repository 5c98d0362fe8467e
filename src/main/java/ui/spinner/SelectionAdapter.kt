package ui.spinner

import com.lanviren.taxi.driver.widget.MultiSpinner
import ui.format.ResourceFormatter

/**
 * The items of a [MultiSpinner] with one selected flag per item, in the same order, and the
 * formatter that labels them.
 */
class SelectionAdapter<T>(
    val spinner: MultiSpinner,
    val items: Array<T>,
    val selected: BooleanArray,
    val formatter: ResourceFormatter,
) {
    fun labels(): Array<String> = Array(items.size) { formatter.format(items[it]) }

    fun selectedItems(): List<T> = items.filterIndexed { i, _ -> selected[i] }
}
