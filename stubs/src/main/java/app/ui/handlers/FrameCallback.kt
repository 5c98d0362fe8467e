// Stand-in for Compose's animation frame callback: handed each frame's value and velocity.
package app.ui.handlers

fun interface FrameCallback {
    fun invoke(value: Any?, velocity: Any?)
}
