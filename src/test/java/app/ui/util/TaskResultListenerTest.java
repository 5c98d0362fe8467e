/*
 * Feeds TaskResultListener's callbacks into an RxJava Maybe through an adapter sink, so each
 * outcome can be read from a TestObserver. Success with a value emits it, and success with null
 * completes empty. Cancellation errors with a fixed message, and failure errors with the same
 * throwable it was given.
 */
package app.ui.util;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

import results.TaskResultSink;

public class TaskResultListenerTest {

    /** Hands a Maybe's emitter to the listener as its sink. */
    private static TestObserver<Object> listen(java.util.function.Consumer<TaskResultListener> task) {
        // Maybe.create runs the lambda on subscription and test() subscribes at once, so the task
        // has run before the observer is returned.
        return Maybe.create(emitter -> task.accept(new TaskResultListener(sink(emitter)))).test();
    }

    private static TaskResultSink sink(MaybeEmitter<Object> emitter) {
        // Each method forwards unchanged to the emitter, so what the observer sees is exactly what
        // the listener called.
        return new TaskResultSink() {
            @Override public void onSuccess(Object value) { emitter.onSuccess(value); }
            @Override public void onError(Throwable error) { emitter.onError(error); }
            @Override public void onComplete() { emitter.onComplete(); }
            @Override public void setDisposable(Disposable d) { emitter.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
            @Override public boolean isDisposed() { return emitter.isDisposed(); }
            @Override public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
        };
    }

    @Test
    public void successForwardsAValueOrCompletesWithoutOne() {
        listen(l -> l.onSuccess("card")).assertValue("card");
        // A Maybe may not emit null, so the listener has to turn a null result into onComplete.
        listen(l -> l.onSuccess(null)).assertNoValues().assertComplete();
    }

    @Test
    public void cancelAndFailureEndInErrors() {
        // A cancellation carries no throwable of its own, so it is matched by message.
        listen(TaskResultListener::onCanceled)
                .assertError(e -> e.getMessage().equals("GmsTask was cancelled."));
        IllegalStateException failure = new IllegalStateException("boom");
        // The very same instance is expected, not a wrapped one.
        listen(l -> l.onFailure(failure)).assertError(failure);
    }
}
