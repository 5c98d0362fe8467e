/*
 * Network callback that, on each capability change, posts a MonitorTask with code 20 to the owning
 * DeviceStateMonitor's handler. REQUEST matches networks that have internet capability and have
 * been validated.
 */
package app.device;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import tasks.MonitorTask;

public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {
    public final DeviceStateMonitor owner;

    public static final NetworkRequest REQUEST;

   public NetworkCapabilityCallback(DeviceStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        DeviceStateMonitor owner = this.owner;
        // Posting runs the task on the handler's looper thread instead of on the connectivity
        // callback's thread.
        owner.handler.post(new MonitorTask(owner, 20));
    }

    static {
        REQUEST = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build();

    }




}
