package sources;

import async.Task;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * Calls the callable for each subscriber and gives its value (empty when it gives none).
 */
public final class CallableTask extends Task {
    public final ej.j_2 callable;
    public final int kind;

    public CallableTask(ej.j_2 callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.fromCallable(callable::get).subscribe(observer);
    }
}
