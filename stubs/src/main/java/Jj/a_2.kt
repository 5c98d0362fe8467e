// Stand-in for a saver's save function under a shrunk name (Kotlin's two-argument function: the scope and the value, giving what is saved).
package Jj

typealias a_2 = Function2<Any?, Any?, Any?>
