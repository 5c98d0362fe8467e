// Stand-in for RxJava's Supplier under another name (ej.j_2).
package suppliers

typealias ValueSupplier = ej.j_2
