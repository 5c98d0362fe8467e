// Stand-in for ej.i_2 (RxJava's functional interface under its shrunk name): the Predicate contract, without RxJava 3's non-null marks so Kotlin callers may take nullable values.
package ej;

public interface i_2 {
    boolean test(Object value);
}
