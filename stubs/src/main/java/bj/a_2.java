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
}
