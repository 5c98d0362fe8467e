// Stand-in for kj.g_2 (RxJava's shrunk Completable sources, merged by kind): kind 0 runs an action, or defers to the Completable its supplier makes at subscription time; kind 1 runs a Runnable (or Callable), or fails with the Throwable a functions.Supplier2 makes (error-supplier).
package kj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import java.util.concurrent.Callable;

public final class g_2 extends bj.a_2 {
    public final Object value;
    public final int kind;

    public g_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable source;
        if (kind == 0 && value instanceof ej.a_2) {
            source = Completable.fromAction(((ej.a_2) value)::run);
        } else if (kind == 0) {
            source = Completable.defer(() -> (CompletableSource) ((ej.j_2) value).get());
        } else if (value instanceof functions.Supplier2) {
            source = Completable.error(() -> (Throwable) ((functions.Supplier2) value).get());
        } else if (value instanceof Runnable) {
            source = Completable.fromRunnable((Runnable) value);
        } else {
            source = Completable.fromCallable((Callable<?>) value);
        }
        source.subscribe(observer);
    }
}
