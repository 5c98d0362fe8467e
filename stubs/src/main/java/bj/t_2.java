// Stand-in for bj.t_2 (RxJava's Single under its shrunk name): a real RxJava 3 Single of any value.
package bj;

public abstract class t_2 extends io.reactivex.rxjava3.core.Single<Object> {
    /** A Single that emits the value. */
    public static t_2 f(Object value) {
        return wrap(io.reactivex.rxjava3.core.Single.just(value));
    }

    /** A Single that fails with the error. */
    public static t_2 d(Throwable error) {
        return wrap(io.reactivex.rxjava3.core.Single.error(error));
    }

    private static t_2 wrap(io.reactivex.rxjava3.core.Single<Object> source) {
        return new t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Subscribes with the two callbacks (shrunk subscribe(onSuccess, onError)). */
    public final cj.c_2 k(ej.f_2 onSuccess, ej.f_2 onError) {
        jj.i_2 observer = new jj.i_2(onSuccess, onError);
        subscribe((io.reactivex.rxjava3.core.SingleObserver<Object>) observer);
        return observer;
    }

    /** Subscribes with no callbacks; a failure goes to RxJava's error handler (shrunk subscribe()). */
    public final cj.c_2 e() {
        return k(gj.e_2.d, gj.e_2.f);
    }

    /** Waits for the value and gives it; a failure is thrown (shrunk blockingGet). */
    public final Object c() {
        return blockingGet();
    }

    /** The value as an Observable of one item (shrunk toObservable). */
    public final m_2 p() {
        return m_2.of(toObservable());
    }

    /** The value as a Maybe (shrunk toMaybe). */
    public final h_2 o() {
        io.reactivex.rxjava3.core.Maybe<Object> maybe = toMaybe();
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                maybe.subscribe(observer);
            }
        };
    }

    /** The Maybe the mapper makes of the value (shrunk flatMapMaybe). */
    public final h_2 h(ej.h_2 mapper) {
        io.reactivex.rxjava3.core.Maybe<Object> mapped =
                flatMapMaybe(value -> (io.reactivex.rxjava3.core.MaybeSource<Object>) mapper.apply(value));
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                mapped.subscribe(observer);
            }
        };
    }

    /** The value as the mapper makes it (shrunk map). */
    public final t_2 g(ej.h_2 mapper) {
        return wrap(map(mapper::apply));
    }
}
