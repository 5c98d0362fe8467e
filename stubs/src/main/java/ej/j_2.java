// Stand-in for ej.j_2 (RxJava's functional interface under its shrunk name): extends RxJava 3's Supplier, so real operators take it.
package ej;

public interface j_2 extends io.reactivex.rxjava3.functions.Supplier<Object> {
    @Override
    Object get();
}
