package support;

import android.app.Service;

import com.lanviren.taxi.driver.DriverApp;

/**
 * A step run on the main thread, by kind: 17 makes the foreground notification service, just
 * created, the driver component's running foreground service (onServiceDestroyed clears it).
 */
public final class MainThreadTask implements Runnable {
    public final Object owner;
    public final int kind;

    public MainThreadTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                Service service = (Service) owner;
                DriverApp.Companion.fromContext(service).getDriverComponent().foregroundService = service;
                break;
            }
        }
    }
}
