// Stand-in for mj.s_2 (RxJava's Completable over a Maybe, under its shrunk name): completes when the Maybe a finishes, dropping its value; built on RxJava 3.
package mj;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

public final class s_2 extends bj.a_2 {
    public final Object a;

    public s_2(Object a) {
        this.a = a;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap((MaybeSource<Object>) a).ignoreElement().subscribe(observer);
    }
}
