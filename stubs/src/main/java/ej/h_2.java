// Stand-in for ej.h_2 (RxJava's functional interface under its shrunk name): the Function contract, without RxJava 3's non-null marks so Kotlin callers may take nullable values.
package ej;

public interface h_2 {
    Object apply(Object value);
}
