// Stand-in for mj.r_2 (RxJava's Maybe that drops its source's value, under its shrunk name): completes empty when the Maybe source finishes, or fails with its error; built on RxJava 3.
package mj;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class r_2 extends bj.h_2 {
    public final Object source;

    public r_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.wrap((MaybeSource<Object>) source).ignoreElement().toMaybe().subscribe(observer);
    }
}
