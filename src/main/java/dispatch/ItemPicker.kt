package dispatch

import counters.Counter

/**
 * Remembers the order in which jobs were first picked.
 */
class ItemPicker {
    val states = HashMap<DelayedItem, ItemState>()
    val sequence = Counter(0)
}
