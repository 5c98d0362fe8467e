// Stand-in for Kotlin's Continuation under a short name.
package continuations

typealias Resumable = kotlin.coroutines.Continuation<Any?>
