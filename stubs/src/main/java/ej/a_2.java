// Stand-in for ej.a_2 (RxJava's functional interface under its shrunk name): extends RxJava 3's Action, so real operators take it.
package ej;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
