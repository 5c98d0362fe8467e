// Stand-in for mj.j_2 (RxJava's MaybeEmpty under its shrunk name): the Maybe that completes with no value.
package mj;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class j_2 extends bj.h_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
