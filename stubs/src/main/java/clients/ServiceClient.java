// Stand-in for play-services' service client base (BaseGmsClient): a client of a bound Google Play service, described by its subclass.
package clients;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.core.RetryingRequest;
import capabilities.ApiFeature;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.h_2;

public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final RetryingRequest request;
    public final g_2 callbacks;
    public final h_2 listener;
    public final int flags;

    public ServiceClient(Context context, Looper looper, int serviceId, RetryingRequest request, g_2 callbacks, h_2 listener, int flags) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.request = request;
        this.callbacks = callbacks;
        this.listener = listener;
        this.flags = flags;
    }

    public abstract int minApkVersion();

    public abstract ApiFeature[] apiFeatures();

    public abstract IInterface createInterface(IBinder binder);

    public abstract String startServiceAction();

    public abstract String serviceDescriptor();

    public abstract boolean usesTelemetry();

    private IInterface service;

    /**
     * Called when the service is bound: its interface is built from the binder.
     */
    public final synchronized void onServiceConnected(IBinder binder) {
        service = createInterface(binder);
    }

    /**
     * The bound service's interface; fails while the service is not connected.
     */
    public final synchronized IInterface getServiceProxy() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
