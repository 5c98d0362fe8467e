package app.taskops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * Runs the task when subscribed and completes empty once it has run; a failure of the task ends
 * it with that error (kind 2: RxJava's Maybe.fromAction).
 */
public final class TaskMapper extends Maybe<Object> {
    public final ej.a_2 task;
    public final int kind;

    public TaskMapper(ej.a_2 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.fromAction(task::run).subscribe(observer);
    }
}
