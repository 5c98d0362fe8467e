package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import app.state.BooleanStates;

/**
 * Watches the device's network: networkConnected carries whether a network is connected, read
 * again on the main thread whenever a validated internet network changes its capabilities.
 */
public final class DeviceStateMonitor {
    public final DeviceState deviceState;
    public final Handler handler;
    public final BooleanStates networkConnected = BooleanStates.create();

    public DeviceStateMonitor(Context context) {
        this.deviceState = new DeviceState(context);
        this.handler = new Handler(Looper.getMainLooper());
        networkConnected.onNext(deviceState.isNetworkConnected());
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager != null) {
            manager.registerNetworkCallback(NetworkCapabilityCallback.REQUEST, new NetworkCapabilityCallback(this));
        }
    }
}
