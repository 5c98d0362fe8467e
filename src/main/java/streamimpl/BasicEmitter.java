/*
 * Wraps an RxJava Emitter as a ResultEmitter, so a producer can report failure into the RxJava
 * stream.
 */
package streamimpl;

import io.reactivex.rxjava3.core.Emitter;

import streams.ResultEmitter;

/**
 * Emits into an RxJava emitter.
 */
public final class BasicEmitter implements ResultEmitter {
    public final Emitter<Object> emitter;

    public BasicEmitter(Emitter<Object> emitter) {
        this.emitter = emitter;
    }

    /**
     * Once the error is passed on, RxJava's contract allows no further emissions on this emitter.
     */
    public void emitError(Throwable error) {
        emitter.onError(error);
    }
}
