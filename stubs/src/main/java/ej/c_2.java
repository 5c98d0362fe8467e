// Stand-in for ej.c_2 (RxJava's functional interface under its shrunk name): the BiFunction contract, without RxJava 3's non-null marks so Kotlin callers may take nullable values.
package ej;

public interface c_2 {
    Object apply(Object first, Object second);
}
