// Stand-in for bj.m_2 (RxJava's Observable under its shrunk name): a real RxJava 3 Observable of any value.
package bj;

public abstract class m_2 extends io.reactivex.rxjava3.core.Observable<Object> {
}
