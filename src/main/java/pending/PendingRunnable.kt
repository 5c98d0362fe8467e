package pending

/**
 * A callback waiting to be run once.
 */
class PendingRunnable(var callback: Runnable?)
