package details

/**
 * Shows details that are read again from their source on each refresh.
 */
class DetailsFragment(val source: () -> CharSequence, val show: (CharSequence) -> Unit) {
    fun refreshDetails() {
        show(source())
    }
}
