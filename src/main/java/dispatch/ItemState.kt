package dispatch

/**
 * Whether a job was picked, and the pick order it got.
 */
class ItemState {
    var claimed = false
    var order = 0L
}
