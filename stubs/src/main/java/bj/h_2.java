// Stand-in for bj.h_2 (RxJava's Maybe under its shrunk name): a real RxJava 3 Maybe of any value.
package bj;

public abstract class h_2 extends io.reactivex.rxjava3.core.Maybe<Object> {

    /** Subscribes with the three callbacks (shrunk subscribe(onSuccess, onError, onComplete)). */
    public final cj.c_2 o(ej.f_2 onSuccess, ej.f_2 onError, ej.a_2 onComplete) {
        return new mj.d_2(subscribe(onSuccess::accept, onError::accept, onComplete::run));
    }

    /** Subscribes with no callbacks; a failure goes to RxJava's error handler (shrunk subscribe()). */
    public final cj.c_2 j() {
        return o(gj.e_2.d, gj.e_2.f, gj.e_2.c);
    }

    /** A Maybe of the one value (shrunk just). */
    /** A Maybe that fails with the error (shrunk Maybe.error). */
    public static h_2 h(Throwable error) {
        io.reactivex.rxjava3.core.Maybe<Object> failed = io.reactivex.rxjava3.core.Maybe.error(error);
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                failed.subscribe(observer);
            }
        };
    }

    public static h_2 j(Object value) {
        return wrap(io.reactivex.rxjava3.core.Maybe.just(value));
    }

    /** A Maybe of the value, or an empty one for null. */
    public static h_2 m(Object value) {
        return wrap(value == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(value));
    }

    /** The value, or fallback when this completes without one, as a Single (shrunk defaultIfEmpty). */
    public final t_2 c(Object fallback) {
        io.reactivex.rxjava3.core.Single<Object> single = defaultIfEmpty(fallback);
        return new t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }

    /** The same outcome, with the callback told of each subscription first (shrunk doOnSubscribe). */
    public final h_2 f(ej.f_2 onSubscribe) {
        return wrap(doOnSubscribe(onSubscribe::accept));
    }

    /** The same outcome, with an error handed to the callback first (shrunk doOnError). */
    public final h_2 d(ej.f_2 onError) {
        return wrap(doOnError(onError::accept));
    }

    /** The same outcome, with the value handed to the callback first (shrunk doOnSuccess). */
    public final h_2 g(ej.f_2 onSuccess) {
        return wrap(doOnSuccess(onSuccess::accept));
    }

    /** The value as the mapper makes it (shrunk map). */
    public final h_2 k(ej.h_2 mapper) {
        return wrap(map(mapper::apply));
    }

    /** The value, or the Single's when this completes without one (shrunk switchIfEmpty into a Single). */
    public final t_2 s(io.reactivex.rxjava3.core.SingleSource<Object> other) {
        io.reactivex.rxjava3.core.Single<Object> single = switchIfEmpty(other);
        return new t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }

    /** This Maybe, or the other one when this completes without a value (shrunk switchIfEmpty). */
    public final h_2 r(io.reactivex.rxjava3.core.MaybeSource<Object> other) {
        return wrap(switchIfEmpty(other));
    }

    private static h_2 wrap(io.reactivex.rxjava3.core.Maybe<Object> source) {
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Calls the consumer with a failure before passing it on (shrunk doOnError). */
    public final h_2 e(ej.f_2 onError) {
        io.reactivex.rxjava3.core.Maybe<Object> peeked = doOnError(onError::accept);
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                peeked.subscribe(observer);
            }
        };
    }

    /** Subscribes with no callbacks; a failure goes to RxJava's error handler (shrunk subscribe()). */
    public final cj.c_2 n() {
        return o(gj.e_2.d::accept, gj.e_2.f::accept, gj.e_2.c::run);
    }
}
