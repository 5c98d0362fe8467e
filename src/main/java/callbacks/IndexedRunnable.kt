package callbacks

/**
 * The deferred call chosen by kind that IndexedCallback is, under the name widget imports.
 */
typealias IndexedRunnable = IndexedCallback
