package binding

/**
 * Shows an item's state in the holder of its row.
 */
interface StateBinder {
    fun applyState(vm: BindableItem?, vh_2: BindableHolder?)
}
