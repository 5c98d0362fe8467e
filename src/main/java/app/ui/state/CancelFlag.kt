package app.ui.state

/** A flag that marks work as cancelled (or stale), read by the one that does the work. */
interface CancelFlag {
    var cancelled: Boolean
}
