// Stand-in for play-services wallet's result callback binder: completes the task source with the payment data, or fails it with the status.
package wallet;

import android.os.Binder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PaymentDataCallback extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public PaymentDataCallback(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    public void deliverResult(Status status, Object data) {
        if (status.isSuccess()) {
            source.setResult(data);
        } else {
            source.setException(new IllegalStateException(status.statusCode + ": " + status.statusMessage));
        }
    }
}
