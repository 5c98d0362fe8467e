// Stand-in for channelimpl.ShutdownRunnable (a shrunk gRPC task merged by kind): kind 16 notes on the listener's transport manager why its transport shut down.
package channelimpl;

import app.driver.location.LocationFilter;
import channel.ShutdownReason;

public final class ShutdownRunnable implements Runnable {
    private final int kind;
    private final LocationFilter listener;
    private final ShutdownReason reason;

    public ShutdownRunnable(int kind, LocationFilter listener, ShutdownReason reason) {
        this.kind = kind;
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public void run() {
        ((TransportManager) listener.value).shutdownReason = reason;
    }
}
