// Stand-in for ej.j_2 (RxJava's functional interface under its shrunk name): the Supplier contract, without RxJava 3's non-null marks so Kotlin callers may take nullable values.
package ej;

public interface j_2 {
    Object get();
}
