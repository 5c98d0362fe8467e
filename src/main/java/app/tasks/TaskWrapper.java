/*
 * Adapts a play-services Task to an RxJava SingleSource: each subscribe hands the observer an
 * empty disposable, then adds a completion listener that forwards the task's result or error
 * unless the observer disposed first.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A play-services Task as a source of one result: its value once it succeeds, its error once it
 * fails.
 */
public final class TaskWrapper implements SingleSource<Object> {
    public final Task<?> task;

    public TaskWrapper(Task<?> task) {
        this.task = task;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        // Disposing only stops delivery; the task itself keeps running.
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        ((Task<Object>) task).addOnCompleteListener(done -> {
            if (disposable.isDisposed()) {
                return;
            }
            if (done.isSuccessful()) {
                observer.onSuccess(done.getResult());
            } else {
                Exception error = done.getException();
                // A failed task that carries no exception is reported as cancelled.
                observer.onError(error != null ? error : new java.util.concurrent.CancellationException("Task was cancelled"));
            }
        });
    }
}
