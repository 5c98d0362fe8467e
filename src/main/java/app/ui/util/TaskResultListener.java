/*
 * Bridges Task callbacks to a TaskResultSink, which unlike the completion-only sink can receive a
 * value. Each callback returns early once the sink is disposed. Cancellation becomes a
 * RuntimeException error, failure forwards its exception, and onComplete ends the sink without
 * reading the task.
 */
package app.ui.util;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import results.TaskResultSink;

public final class TaskResultListener implements OnSuccessListener, OnFailureListener, OnCompleteListener, OnCanceledListener {

    public final TaskResultSink task;

    public TaskResultListener(final TaskResultSink task) {
        super();

        this.task = task;
    }

    @Override
    public void onCanceled() {
        final TaskResultSink task = this.task;

        if (task.isDisposed()) {
            return;
        }

        task.onError(new RuntimeException("GmsTask was cancelled."));
    }

    @Override
    public void onComplete(Task task) {
        final TaskResultSink task1 = this.task;

        if (task1.isDisposed()) {
            return;
        }

        task1.onComplete();
    }

    @Override
    public void onFailure(final Exception exception) {
        final TaskResultSink task = this.task;

        if (task.isDisposed()) {
            return;
        }

        task.onError(exception);
    }

    /**
     * A non-null result goes to onSuccess and returns early; a task resolving to null falls
     * through and ends the sink through onComplete with no value.
     */
    @Override
    public void onSuccess(Object result) {
        final TaskResultSink task = this.task;

        if (task.isDisposed()) {
            return;
        }

        final Object resultValue = result;

        // A null result completes without a value
        if (resultValue != null) {
            task.onSuccess(resultValue);
            return;
        }

        task.onComplete();
    }
}
