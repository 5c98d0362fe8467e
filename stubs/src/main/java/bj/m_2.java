// Stand-in for bj.m_2 (RxJava's Observable under its shrunk name): a real RxJava 3 Observable of any value.
package bj;

public abstract class m_2 extends io.reactivex.rxjava3.core.Observable<Object> {

    /** Subscribes the observer (shrunk subscribe(observer)). */
    public final void c(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        subscribe(observer);
    }

    /** An Observable of the one value (shrunk just). */
    public static m_2 p(Object value) {
        io.reactivex.rxjava3.core.Observable<Object> source = io.reactivex.rxjava3.core.Observable.just(value);
        return new m_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }
}
