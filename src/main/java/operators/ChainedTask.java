package operators;

import async.Task;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * The source's value, handed to the consumer first (kind 2); a consumer that throws fails the task.
 */
public final class ChainedTask extends Task {
    public final Object source;
    public final ej.f_2 consumer;
    public final int kind;

    public ChainedTask(Object source, ej.f_2 consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Tasks.of(source).doOnSuccess(consumer::accept).subscribe(observer);
    }
}
