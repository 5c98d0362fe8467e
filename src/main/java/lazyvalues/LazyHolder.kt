package lazyvalues

/**
 * A value built on first read: Kotlin's own Lazy.
 */
typealias LazyHolder<T> = Lazy<T>
