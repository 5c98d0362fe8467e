package operators;

import async.Task;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * The callable's value, read for each subscriber (empty when it gives none).
 */
public final class DeferredTask extends Task {
    public final ej.j_2 callable;
    public final int kind;

    public DeferredTask(ej.j_2 callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.fromCallable(callable::get).subscribe(observer);
    }
}
