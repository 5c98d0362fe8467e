/*
 * Adapts a Bj.f_2 callback into a consumer. Kind 0 passes a MobileAuthResponse to onSuccess, kind
 * 1 passes a Throwable to onError, and any other kind passes a MobileAuthCheckResponse to
 * onSuccess.
 */
package session;

import model.MobileAuthCheckResponse;
import model.MobileAuthResponse;

public final class ResultConsumer implements ej.f_2 {

    public final Bj.f_2 callback;
    public final int kind;
    public ResultConsumer(Bj.f_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        // The input must match the kind's type or the cast throws. SessionManager.connect2 builds
        // kinds 0 and 1 for auth and kinds 2 and 1 for the auth check.
        switch (this.kind) {
            case 0:
                this.callback.onSuccess((MobileAuthResponse) (result));
                return;
            case 1:
                this.callback.onError((Throwable) (result));
                return;
            default:
                this.callback.onSuccess((MobileAuthCheckResponse) (result));
                return;
        }
    }
}
