package app.driver.actions

/** A list whose rows can be bound again from the items it holds. */
interface LadderAdapter {
    fun refresh()
}
