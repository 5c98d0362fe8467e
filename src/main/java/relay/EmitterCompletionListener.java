package relay;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import emitters.ValueEmitter;

/**
 * Hands a finished task's outcome to an emitter. Kind 4 (the messaging token's): a successful
 * task's result as the value, else the task's exception as the error.
 */
public final class EmitterCompletionListener<T> implements OnCompleteListener<T> {
    public final ValueEmitter emitter;
    public final int kind;

    public EmitterCompletionListener(ValueEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (task.isSuccessful()) {
            emitter.onSuccess(task.getResult());
        } else {
            Exception error = task.getException();
            emitter.onError(error != null ? error : new java.util.concurrent.CancellationException("Task was canceled"));
        }
    }
}
