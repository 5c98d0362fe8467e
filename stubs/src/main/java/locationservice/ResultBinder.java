// Stand-in for the fused location provider's result callback binder (shrunk name): completes the task with the value it was built with once the service answers.
package locationservice;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultBinder extends Binder {
    public final Object result;
    public final TaskCompletionSource<Object> completion;

    @SuppressWarnings("unchecked")
    public ResultBinder(Object result, TaskCompletionSource<?> completion) {
        this.result = result;
        this.completion = (TaskCompletionSource<Object>) completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        completion.trySetResult(result);
        return true;
    }
}
