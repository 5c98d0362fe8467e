package app.observers;

import reactive.deferred.DeferredSubscriber;

/**
 * Subscribes to a Maybe for its outcome only: the action runs once it ends with or without a
 * value, and a failure goes to the error consumer. It is the subscription handle too.
 */
public final class TaskSubscriber extends DeferredSubscriber {
    public final int kind;
    public final ej.a_2 onDone;

    public TaskSubscriber(int kind, ej.f_2 onError, ej.a_2 onDone) {
        super(value -> onDone.run(), onError, onDone);
        this.kind = kind;
        this.onDone = onDone;
    }
}
