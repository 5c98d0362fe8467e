package reactive.functions

/** Gives one value when asked (RxJava's Supplier, ej.j_2, under this package's name). */
typealias Supplier2 = ej.j_2
