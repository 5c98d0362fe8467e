// Stand-in for bj.a_2 (RxJava's Completable under its shrunk name): a real RxJava 3 Completable.
package bj;

public abstract class a_2 extends io.reactivex.rxjava3.core.Completable {

    /** Subscribes with no callbacks; a failure goes to RxJava's error handler (shrunk subscribe()). */
    public final fj.a_2 j() {
        jj.f_2 observer = new jj.f_2(0, gj.e_2.f, gj.e_2.c);
        subscribe(observer);
        return observer;
    }

    /** Subscribes the observer (shrunk subscribe(observer)). */
    public final void k(io.reactivex.rxjava3.core.CompletableObserver observer) {
        subscribe(observer);
    }

    /** Completes this, then gives the Single's outcome (shrunk andThen(Single)). */
    public final t_2 f(io.reactivex.rxjava3.core.SingleSource<Object> next) {
        io.reactivex.rxjava3.core.Single<Object> single = andThen(next);
        return new t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }

    /** Runs all the sources at once and completes when they all have; the first failure fails it (shrunk mergeArray). */
    public static a_2 g(a_2... sources) {
        return new a_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
                io.reactivex.rxjava3.core.Completable.mergeArray(sources).subscribe(observer);
            }
        };
    }

    /** Completes this, then gives the Maybe's outcome (shrunk andThen(Maybe)). */
    public final h_2 d(io.reactivex.rxjava3.core.MaybeSource<Object> next) {
        io.reactivex.rxjava3.core.Maybe<Object> maybe = andThen(next);
        return new h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                maybe.subscribe(observer);
            }
        };
    }

    /** Completes this, then runs the next Completable (shrunk andThen(Completable)). */
    public final a_2 c(io.reactivex.rxjava3.core.CompletableSource next) {
        io.reactivex.rxjava3.core.Completable chained = andThen(next);
        return new a_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
                chained.subscribe(observer);
            }
        };
    }

    /** The same outcome, with the action run once this completes (shrunk doOnComplete). */
    public final a_2 h(ej.a_2 onComplete) {
        io.reactivex.rxjava3.core.Completable done = doOnComplete(onComplete::run);
        return new a_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
                done.subscribe(observer);
            }
        };
    }
}
