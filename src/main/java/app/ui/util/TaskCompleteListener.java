/*
 * Forwards Play services Task callbacks to a TaskCompletionSink that carries no value, so one
 * instance can serve as success, failure, completion and cancellation listener. Every callback
 * first checks isDisposed and drops the event once the sink is disposed.
 */
package app.ui.util;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import signals.TaskCompletionSink;

public final class TaskCompleteListener implements OnFailureListener, OnCompleteListener, OnCanceledListener, OnSuccessListener {

    public final TaskCompletionSink task;

    public TaskCompleteListener(final TaskCompletionSink task) {
        super();

        this.task = task;
    }

    /**
     * Cancellation is reported to the sink as an error with a fixed message, not as completion.
     */
    @Override
    public void onCanceled() {
        final TaskCompletionSink task = this.task;

        if (task.isDisposed()) {
            return;
        }

        task.onError(new RuntimeException("GmsTask was cancelled."));
    }

    /**
     * The task argument is not read, so any finished task reaching this listener completes a sink
     * that is still live.
     */
    @Override
    public void onComplete(Task task) {
        final TaskCompletionSink task1 = this.task;

        if (task1.isDisposed()) {
            return;
        }

        task1.onComplete();
    }

    @Override
    public void onFailure(Exception exception) {
        final TaskCompletionSink task = this.task;

        if (task.isDisposed()) {
            return;
        }

        task.onError(exception);
    }

    /**
     * The result value is dropped; success only signals completion.
     */
    @Override
    public void onSuccess(Object result) {
        final TaskCompletionSink task = this.task;

        if (task.isDisposed()) {
            return;
        }

        task.onComplete();
    }
}
