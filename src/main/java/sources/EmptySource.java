package sources;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.NoSuchElementException;

import streams.Deferred;

/**
 * A source with no value: a single-valued subscriber is told there is none.
 */
public final class EmptySource extends Deferred {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        EmptyDisposable.error(new NoSuchElementException("No steps to run"), observer);
    }
}
