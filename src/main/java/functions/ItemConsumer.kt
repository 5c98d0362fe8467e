package functions

/** Takes one item: RxJava's Consumer (ej.f_2). */
typealias ItemConsumer = ej.f_2
