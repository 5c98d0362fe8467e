package toggles

import java.util.function.Consumer

/**
 * Hands each new checked state of a toggle to its consumer, while one is set.
 */
class ToggleHandler {
    var consumer: Consumer<Boolean>? = null
}
