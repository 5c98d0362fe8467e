package app.lazy

/** A value computed on first use and kept: Kotlin's Lazy. */
typealias LazyValue<T> = kotlin.Lazy<T>
