package operators;

import async.Task;

import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * The source's value through the function: kind 0 follows the task the function makes of it
 * (flatMap), kind 1 takes what the function returns (map).
 */
public final class MappedTask extends Task {
    public final Object source;
    public final Object function;
    public final int kind;

    public MappedTask(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        if (kind == 0) {
            Tasks.of(source).flatMap(value -> Tasks.of(Tasks.call(function, value))).subscribe(observer);
        } else {
            Tasks.of(source).map(value -> Tasks.call(function, value)).subscribe(observer);
        }
    }
}
