package app.driver.ui3

/** Told which item was picked; null when the pick was cleared. */
fun interface ItemSelector {
    fun select(position: Int?)
}
