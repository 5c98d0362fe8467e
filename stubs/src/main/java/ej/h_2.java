// Stand-in for ej.h_2 (RxJava's functional interface under its shrunk name): extends RxJava 3's Function, so real operators take it.
package ej;

public interface h_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
