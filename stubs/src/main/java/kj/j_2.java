// Stand-in for kj.j_2 (RxJava's CompletableEmpty under its shrunk name): the Completable that completes at once.
package kj;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class j_2 extends bj.a_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
