// Stand-in for ej.d_2 (RxJava's functional interface under its shrunk name): the BiPredicate contract, without RxJava 3's non-null marks so Kotlin callers may take nullable values.
package ej;

public interface d_2 {
    boolean test(Object first, Object second);
}
