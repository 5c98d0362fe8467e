// Stand-in for channelimpl.TerminationTask (a shrunk gRPC task merged by kind): kind 1 marks the listener's transport manager terminated once its last transport ended.
package channelimpl;

import app.driver.location.LocationFilter;

public final class TerminationTask implements Runnable {
    private final LocationFilter listener;
    private final int kind;

    public TerminationTask(LocationFilter listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TransportManager) listener.value).terminated = true;
    }
}
