// Stand-ins for the emoji support's Compose state pieces: FixedState never changes; EmojiInitCallback sets its state to true once emoji loading succeeds.
package emojistate

import composestate.MutableObservableState
import composestate.ObservableState
import emojicompat.EmojiLoader

class FixedState(override val value: Any?) : ObservableState

class EmojiInitCallback(@JvmField val state: MutableObservableState, @JvmField val owner: Any?) : EmojiLoader.InitCallback {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(error: Throwable?) {
        state.value = false
    }
}
