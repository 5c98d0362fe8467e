package tasks;

import app.device.DeviceStateMonitor;

/**
 * Work posted for a device state monitor; kind 20 reads the network state again and publishes it.
 */
public final class MonitorTask implements Runnable {
    public final DeviceStateMonitor owner;
    public final int kind;

    public MonitorTask(DeviceStateMonitor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        owner.networkConnected.onNext(owner.deviceState.isNetworkConnected());
    }
}
