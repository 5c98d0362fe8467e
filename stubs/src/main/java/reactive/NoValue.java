// Stand-in for reactive.NoValue (RxJava's MaybeEmpty under a short name): the Maybe that completes with no value.
package reactive;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class NoValue extends Maybe<Object> {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
