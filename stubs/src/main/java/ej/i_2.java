// Stand-in for ej.i_2 (RxJava's functional interface under its shrunk name): extends RxJava 3's Predicate, so real operators take it.
package ej;

public interface i_2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
