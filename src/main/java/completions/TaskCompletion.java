package completions;

import async.Completion;

import callbacks.ResultCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * Runs the task and tells the callback how it ended: its value, or its error (which then fails
 * this completion too). A task that ends with no value completes without telling it.
 */
public final class TaskCompletion extends Completion {
    public final int kind;
    public final MaybeSource<Object> task;
    public final ResultCallback callback;

    public TaskCompletion(int kind, MaybeSource<Object> task, ResultCallback callback) {
        this.kind = kind;
        this.task = task;
        this.callback = callback;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap(task).doOnSuccess(callback::onSuccess).doOnError(callback::onError).ignoreElement().subscribe(observer);
    }
}
