// Stand-in for ej.f_2 (RxJava's functional interface under its shrunk name): the Consumer contract, without RxJava 3's non-null marks so Kotlin callers may take nullable values.
package ej;

public interface f_2 {
    void accept(Object value);
}
