/*
 * One shared step whose Maybe completes at once, with no value.
 */
package app.reactive.empty;

import app.reactive.ChainTask;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The step that gives nothing.
 */
public final class EmptyTask extends ChainTask {
    public static final EmptyTask INSTANCE = new EmptyTask();

    private EmptyTask() {
        super(Maybe.empty());
    }
}
