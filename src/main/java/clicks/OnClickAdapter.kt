package clicks

import android.view.View
import java.util.function.Consumer

/**
 * Passes each clicked view to the consumer.
 */
class OnClickAdapter(private val consumer: Consumer<Any?>) : View.OnClickListener {
    override fun onClick(view: View) {
        consumer.accept(view)
    }
}
