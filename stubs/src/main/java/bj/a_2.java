// Stand-in for bj.a_2 (RxJava's Completable under its shrunk name): a real RxJava 3 Completable.
package bj;

public abstract class a_2 extends io.reactivex.rxjava3.core.Completable {
}
