// Stand-in for bj.v_2 (RxJava's SingleObserver under its shrunk name): b takes the subscription, then one of onSuccess or onError.
package bj;

public interface v_2 {
    void b(cj.c_2 disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
