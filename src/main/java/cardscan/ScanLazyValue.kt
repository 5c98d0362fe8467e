package cardscan

import scancamera.Camera1Adapter

/**
 * The scan screen's lazily made parts: 0 is its camera adapter, 1 the listener that cancels the
 * scan on a camera error.
 */
class ScanLazyValue<T>(val activity: ScanActivityBase, val index: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        0 -> Camera1Adapter(activity.cameraErrorListener)
        else -> { error: Throwable? -> activity.cancelWithError(error) }
    } as T
}
