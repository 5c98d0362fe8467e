package ui.listeners

import com.lanviren.taxi.driver.widget.MultiSpinner
import java.util.function.Consumer

/**
 * Hands a spinner's selection to a consumer; [kind] 1 passes the list of selected items.
 */
class ConsumerListener(val consumer: Consumer<*>, val kind: Int) : MultiSpinner.OnSelectedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSelected(selected: List<Any?>) {
        (consumer as Consumer<Any?>).accept(selected)
    }
}
