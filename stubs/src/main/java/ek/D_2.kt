// Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name: the real kotlinx-coroutines type.
package ek

typealias D_2 = kotlinx.coroutines.CoroutineScope
