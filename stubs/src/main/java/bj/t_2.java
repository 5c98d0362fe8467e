// Stand-in for bj.t_2 (RxJava's Single under its shrunk name): a real RxJava 3 Single of any value.
package bj;

public abstract class t_2 extends io.reactivex.rxjava3.core.Single<Object> {
    /** A Single that emits the value. */
    public static io.reactivex.rxjava3.core.Single<Object> f(Object value) {
        return io.reactivex.rxjava3.core.Single.just(value);
    }

    /** A Single that fails with the error. */
    public static io.reactivex.rxjava3.core.Single<Object> d(Throwable error) {
        return io.reactivex.rxjava3.core.Single.error(error);
    }

    /** Subscribes with the two callbacks (shrunk subscribe(onSuccess, onError)). */
    public final cj.c_2 k(ej.f_2 onSuccess, ej.f_2 onError) {
        jj.i_2 observer = new jj.i_2(onSuccess, onError);
        subscribe((io.reactivex.rxjava3.core.SingleObserver<Object>) observer);
        return observer;
    }
}
