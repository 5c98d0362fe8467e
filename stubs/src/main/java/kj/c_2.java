// Stand-in for kj.c_2 (RxJava's CompletableCache under its shrunk name): subscribes to the source once, on the first subscriber, and replays its outcome to every subscriber.
package kj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class c_2 extends bj.a_2 {
    private final Completable cached;

    public c_2(Object source) {
        this.cached = Completable.wrap((CompletableSource) source).cache();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        cached.subscribe(observer);
    }
}
