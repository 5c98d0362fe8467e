// Stand-in for ej.d_2 (RxJava's functional interface under its shrunk name): extends RxJava 3's BiPredicate, so real operators take it.
package ej;

public interface d_2 extends io.reactivex.rxjava3.functions.BiPredicate<Object, Object> {
    @Override
    boolean test(Object first, Object second);
}
