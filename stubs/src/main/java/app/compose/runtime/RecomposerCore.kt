// Stand-in for Compose's Recomposer (under app.compose.runtime): its state lock, state, close cause and the awaiter of the next frame.
package app.compose.runtime

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class RecomposerCore {
    @JvmField
    val stateLock = Any()
    @JvmField
    val state = MutableStateFlow<Any?>(RecomposerState.Idle)
    @JvmField
    var closeCause: Throwable? = null
    @JvmField
    var frameAwaiter: Continuation<Unit>? = null

    /** The awaiter of the next frame, which is no longer kept here. */
    fun takeFrameAwaiter(): Continuation<Unit>? {
        val awaiter = frameAwaiter
        frameAwaiter = null
        return awaiter
    }
}
