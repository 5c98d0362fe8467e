// Stand-in for bj.m_2 (RxJava's Observable under its shrunk name): a real RxJava 3 Observable of any value.
package bj;

public abstract class m_2 extends io.reactivex.rxjava3.core.Observable<Object> {

    /** Subscribes the observer (shrunk subscribe(observer)). */
    public final void c(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        subscribe(observer);
    }

    /** An Observable of the one value (shrunk just). */
    /** Emits each item of the iterable in order, then completes (shrunk fromIterable). */
    public static m_2 o(Iterable<?> items) {
        return wrap2(io.reactivex.rxjava3.core.Observable.fromIterable((Iterable<Object>) items));
    }

    /** Emits the items in order, then completes; no items give the shared empty Observable (shrunk fromArray). */
    public static m_2 n(Object... items) {
        return items.length == 0 ? oj.y_2.a : wrap2(io.reactivex.rxjava3.core.Observable.fromArray(items));
    }

    public static m_2 p(Object value) {
        io.reactivex.rxjava3.core.Observable<Object> source = io.reactivex.rxjava3.core.Observable.just(value);
        return new m_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** The source as an Observable (shrunk wrap). */
    public static m_2 of(io.reactivex.rxjava3.core.ObservableSource<?> source) {
        return wrap2(io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) source));
    }

    /** Combines the latest values of both sources each time either emits (shrunk combineLatest). */
    public static m_2 d(Object first, Object second, ej.c_2 combiner) {
        return wrap2(io.reactivex.rxjava3.core.Observable.combineLatest(
                (io.reactivex.rxjava3.core.ObservableSource<Object>) first,
                (io.reactivex.rxjava3.core.ObservableSource<Object>) second, combiner::apply));
    }

    /** The values of the first source, then those of the second (shrunk concat). */
    public static m_2 f(Object first, Object second) {
        return wrap2(io.reactivex.rxjava3.core.Observable.concat(
                (io.reactivex.rxjava3.core.ObservableSource<Object>) first,
                (io.reactivex.rxjava3.core.ObservableSource<Object>) second));
    }

    /** The values of both sources as they arrive (shrunk merge). */
    public static m_2 r(Object first, Object second) {
        return wrap2(io.reactivex.rxjava3.core.Observable.merge(
                (io.reactivex.rxjava3.core.ObservableSource<Object>) first,
                (io.reactivex.rxjava3.core.ObservableSource<Object>) second));
    }

    /** The values that differ from the one before (shrunk distinctUntilChanged). */
    public final m_2 h() {
        return wrap2(distinctUntilChanged());
    }

    /** The first value only, then completes (shrunk take(1)). */
    public final m_2 y() {
        return wrap2(take(1));
    }

    /** One subscription to this source, shared by all subscribers while any is subscribed (shrunk share). */
    public final m_2 t() {
        return wrap2(share());
    }

    /** Switches to the source the mapper makes of each value, dropping the previous one (shrunk switchMap). */
    public final m_2 x(ej.h_2 mapper) {
        return wrap2(switchMap(value -> (io.reactivex.rxjava3.core.ObservableSource<Object>) mapper.apply(value)));
    }

    /** The first value, as a Maybe (shrunk firstElement). */
    public final h_2 j() {
        io.reactivex.rxjava3.core.Maybe<Object> first = firstElement();
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                first.subscribe(observer);
            }
        };
    }

    private static m_2 wrap2(io.reactivex.rxjava3.core.Observable<Object> source) {
        return new m_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** The first value, as a Single; a stream that completes without one fails (firstOrError). */
    public final t_2 first() {
        io.reactivex.rxjava3.core.Single<Object> first = firstOrError();
        return new t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                first.subscribe(observer);
            }
        };
    }

    /** Each value mapped by the function (shrunk map). */
    public final m_2 q(ej.h_2 mapper) {
        return wrap2(map(mapper::apply));
    }

    /** The values of the sources the mapper makes of each value, merged (shrunk flatMap). */
    public final m_2 l(ej.h_2 mapper) {
        return wrap2(flatMap(value -> (io.reactivex.rxjava3.core.ObservableSource<Object>) mapper.apply(value)));
    }

    /** All the values as one list (shrunk toList). */
    public final t_2 A() {
        io.reactivex.rxjava3.core.Single<Object> list = toList().map(values -> (Object) values);
        return new t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                list.subscribe(observer);
            }
        };
    }
}
