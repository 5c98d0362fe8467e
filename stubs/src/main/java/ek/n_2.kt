// Stand-in for kotlinx.coroutines' CancellableContinuation under its shrunk name: the real kotlinx-coroutines type.
package ek

typealias n_2 = kotlinx.coroutines.CancellableContinuation<Unit>
