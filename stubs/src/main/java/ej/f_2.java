// Stand-in for ej.f_2 (RxJava's functional interface under its shrunk name): extends RxJava 3's Consumer, so real operators take it.
package ej;

public interface f_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
