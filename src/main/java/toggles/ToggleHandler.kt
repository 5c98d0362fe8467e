package toggles

import java.util.function.Consumer

/**
 * Hands each new checked state of a toggle to its consumer, while one is set.
 */
class ToggleHandler {
    var consumer: Consumer<Boolean>? = null

    /** Where a toggle's new value goes: this handler, whose update passes it to the consumer. */
    val target: ToggleHandler get() = this

    fun update(value: Boolean) {
        consumer?.accept(value)
    }
}
