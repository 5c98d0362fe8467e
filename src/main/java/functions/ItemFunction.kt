package functions

/** Maps one item: RxJava's Function (ej.h_2). */
typealias ItemFunction = ej.h_2
