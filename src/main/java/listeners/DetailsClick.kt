package listeners

import java.util.function.Consumer

/**
 * A click on a row of the payment screen's cost details (kind 21): the rows only show the cost
 * lines, so the click is taken and changes nothing.
 */
class DetailsClick(@JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(item: Any?) {
    }
}
