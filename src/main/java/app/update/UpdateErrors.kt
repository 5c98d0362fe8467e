package app.update

/** The errors an update flow ends with on purpose: the update was skipped, or already handled. */
object UpdateErrors {
    @JvmField val SKIPPED = Exception("In-app update skipped")
    @JvmField val HANDLED = Exception("In-app update error handled")
}
