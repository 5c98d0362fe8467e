package dispatch

import state.ScreenState
import java.util.function.Consumer

/**
 * Hands screen states on to whoever is set as the consumer; states are dropped while none is set.
 */
class StateRelay {
    var consumer: Consumer<ScreenState>? = null
}
