// Stand-ins for EmojiCompat under short names: the one loader, its load state (0 loading, 1 loaded, 2 failed) and the callbacks told when loading ends; EmojiConfig is what it is set up with.
package emojicompat

import android.content.Context

class EmojiConfig(@JvmField val replaceAll: Boolean, @JvmField val context: Context)

class EmojiLoader private constructor() {
    interface InitCallback {
        fun onInitialized()

        fun onFailed(error: Throwable?)
    }

    private val callbacks = ArrayList<InitCallback>()
    private var state = 0
    private var failure: Throwable? = null

    @Synchronized
    fun loadState(): Int = state

    /** A callback registered after loading ended is told at once. */
    fun registerInitCallback(callback: InitCallback) {
        synchronized(this) {
            if (state == 0) {
                callbacks.add(callback)
                return
            }
        }
        tell(callback)
    }

    /** Ends loading: loaded when error is null, else failed; each waiting callback is told once. */
    fun finishLoading(error: Throwable?) {
        val waiting: List<InitCallback>
        synchronized(this) {
            state = if (error == null) 1 else 2
            failure = error
            waiting = ArrayList(callbacks)
            callbacks.clear()
        }
        waiting.forEach { tell(it) }
    }

    private fun tell(callback: InitCallback) {
        if (state == 1) callback.onInitialized() else callback.onFailed(failure)
    }

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}
