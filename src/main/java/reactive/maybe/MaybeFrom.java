package reactive.maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import java.util.concurrent.Callable;
import reactive.Deferred;

/**
 * Calls the source for each subscriber: its value, nothing when it gives null, or what it threw.
 */
public final class MaybeFrom extends Deferred {
    public final Callable<?> source;
    public final int kind;

    public MaybeFrom(Callable<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.<Object>fromCallable(source::call).subscribe(observer);
    }
}
