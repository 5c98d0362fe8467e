// Stand-in for the fused location provider's status callback binder (shrunk name): completes the task true once the service reports the status.
package locationservice;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusBinder extends Binder {
    public final TaskCompletionSource<Boolean> completion;

    @SuppressWarnings("unchecked")
    public StatusBinder(TaskCompletionSource<?> completion) {
        this.completion = (TaskCompletionSource<Boolean>) completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        completion.trySetResult(Boolean.TRUE);
        return true;
    }
}
