package channels

import common.BaseEvent

/**
 * An exit option the driver chose, with the value that goes with it (the picked restriction).
 */
class ExitOptionEvent(action: ExitOptionType, payload: Any?) : BaseEvent(action, payload)
