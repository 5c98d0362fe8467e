// Stand-in for kj.f_2 (RxJava's shrunk Completable sources, merged into one class chosen by kind): kind 1 fails with the given error, kind 2 runs the given action; other kinds run a Callable or Runnable value. Built on RxJava 3's own Completable factories.
package kj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.Callable;

public final class f_2 extends bj.a_2 {
    public final Object value;
    public final int kind;

    public f_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable source;
        switch (kind) {
            case 1:
                source = Completable.error((Throwable) value);
                break;
            case 2:
                source = Completable.fromAction(((ej.a_2) value)::run);
                break;
            default:
                source = value instanceof Callable ? Completable.fromCallable((Callable<?>) value) : Completable.fromRunnable((Runnable) value);
                break;
        }
        source.subscribe(observer);
    }
}
