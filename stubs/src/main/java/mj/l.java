// Stand-in for mj.l (RxJava's shrunk Maybe filter): keeps the value only when the predicate passes it; built on RxJava 3's Maybe.
package mj;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class l extends bj.h_2 {
    public final Object source;
    public final ej.i_2 predicate;
    public final int kind;

    public l(Object source, ej.i_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.wrap((MaybeSource<Object>) source).filter(predicate::test).subscribe(observer);
    }
}
