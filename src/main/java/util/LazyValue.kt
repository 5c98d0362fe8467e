package util

/** A value worked out on first read: Kotlin's Lazy. */
typealias LazyValue = kotlin.Lazy<Any?>
