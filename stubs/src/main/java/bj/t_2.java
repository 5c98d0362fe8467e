// Stand-in for bj.t_2 (RxJava's Single under its shrunk name): a real RxJava 3 Single of any value.
package bj;

public abstract class t_2 extends io.reactivex.rxjava3.core.Single<Object> {
}
