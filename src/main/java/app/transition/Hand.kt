package app.transition

/**
 * How a newly opened screen comes in, as its enter and exit animations.
 */
enum class Hand(@JvmField val enterAnim: Int, @JvmField val exitAnim: Int) {
    RIGHT_TO_LEFT(android.R.anim.slide_in_left, android.R.anim.slide_out_right),
    FROM_BOTTOM(android.R.anim.fade_in, android.R.anim.fade_out),
}
