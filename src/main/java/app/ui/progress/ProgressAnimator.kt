package app.ui.progress

/**
 * The progress an animator moves, from 0 to 1.
 */
class ProgressAnimator {
    @JvmField
    var progress: Float = 0f
}
