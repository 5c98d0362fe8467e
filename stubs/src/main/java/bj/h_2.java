// Stand-in for bj.h_2 (RxJava's Maybe under its shrunk name): a real RxJava 3 Maybe of any value.
package bj;

public abstract class h_2 extends io.reactivex.rxjava3.core.Maybe<Object> {

    /** Subscribes with the three callbacks (shrunk subscribe(onSuccess, onError, onComplete)). */
    public final cj.c_2 o(ej.f_2 onSuccess, ej.f_2 onError, ej.a_2 onComplete) {
        io.reactivex.rxjava3.disposables.Disposable d = subscribe(onSuccess::accept, onError::accept, onComplete::run);
        return new cj.c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }

    /** A Maybe of the one value (shrunk just). */
    public static h_2 j(Object value) {
        return wrap(io.reactivex.rxjava3.core.Maybe.just(value));
    }

    /** A Maybe of the value, or an empty one for null. */
    public static h_2 m(Object value) {
        return wrap(value == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(value));
    }

    private static h_2 wrap(io.reactivex.rxjava3.core.Maybe<Object> source) {
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }
}
