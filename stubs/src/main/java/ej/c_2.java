// Stand-in for ej.c_2 (RxJava's functional interface under its shrunk name): extends RxJava 3's BiFunction, so real operators take it.
package ej;

public interface c_2 extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    @Override
    Object apply(Object first, Object second);
}
