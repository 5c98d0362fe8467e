// Stand-in for mj.f_2 (RxJava's shrunk Maybe sources, merged by kind): kind 1 defers to the Maybe its supplier makes at subscription time, kind 2 fails with the error, kind 4 completes when the Completable does.
package mj;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class f_2 extends bj.h_2 {
    public final Object value;
    public final int kind;

    public f_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> source;
        switch (kind) {
            case 1:
                source = Maybe.defer(() -> (MaybeSource<Object>) ((ej.j_2) value).get());
                break;
            case 2:
                source = Maybe.error((Throwable) value);
                break;
            default:
                source = Maybe.fromCompletable((CompletableSource) value);
                break;
        }
        source.subscribe(observer);
    }
}
