package visibility

/**
 * Remembers whether the item it last checked is visible.
 */
class VisibilityTracker {
    @JvmField var isVisible = false
}
