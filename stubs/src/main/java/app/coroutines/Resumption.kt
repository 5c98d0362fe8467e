// Stand-in for a suspend call's continuation under this package's name: Kotlin's Continuation.
package app.coroutines

typealias Resumption = kotlin.coroutines.Continuation<Any?>
