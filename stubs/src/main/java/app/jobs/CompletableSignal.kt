// Stand-in for kotlinx-coroutines' CompletableDeferred<Unit> under this package's name: the real type.
package app.jobs

typealias CompletableSignal = kotlinx.coroutines.CompletableDeferred<Unit>
