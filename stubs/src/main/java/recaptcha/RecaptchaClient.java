// Stand-in for the reCAPTCHA base service client (a play-services service client): its binder interface is a ServiceProxy.
package recaptcha;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.core.RetryingRequest;
import capabilities.ApiFeature;
import clients.ServiceClient;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.h_2;

/**
 * Configures the base client with the reCAPTCHA descriptor, a start action of that descriptor plus
 * ".START", no features, telemetry on, and a ServiceProxy for each non-null binder.
 */
public final class RecaptchaClient extends ServiceClient {
    static final String DESCRIPTOR = "com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService";

    public RecaptchaClient(Context context, Looper looper, int serviceId, RetryingRequest request, g_2 callbacks, h_2 listener, int flags) {
        super(context, looper, serviceId, request, callbacks, listener, flags);
    }

    @Override
    public int minApkVersion() {
        return 12451000;
    }

    @Override
    public ApiFeature[] apiFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public IInterface createInterface(IBinder binder) {
        return binder == null ? null : new ServiceProxy(binder);
    }

    @Override
    public String startServiceAction() {
        return DESCRIPTOR + ".START";
    }

    @Override
    public String serviceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public boolean usesTelemetry() {
        return true;
    }
}
