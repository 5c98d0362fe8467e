// Stand-in for the Kotlin runtime's continuation of a compiled suspend function under this package's name: the same thing as app.coroutines.BaseContinuation.
package suspending

typealias ContinuationBase = app.coroutines.BaseContinuation
