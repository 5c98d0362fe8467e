// Stand-in for bj.h_2 (RxJava's Maybe under its shrunk name): a real RxJava 3 Maybe of any value.
package bj;

public abstract class h_2 extends io.reactivex.rxjava3.core.Maybe<Object> {
}
