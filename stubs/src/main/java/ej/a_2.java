// Stand-in for ej.a_2 (RxJava's functional interface under its shrunk name): the Action contract, without RxJava 3's non-null marks so Kotlin callers may take nullable values.
package ej;

public interface a_2 {
    void run();
}
