/*
 * An Rx action that, for kind 2, fetches values through the monitor's remoteFetch callable and
 * passes them to update; any other kind throws IllegalArgumentException.
 */
package jobs;

import io.reactivex.rxjava3.functions.Action;

import monitoring.PerformanceMonitor;

/**
 * Work on the performance monitor by kind: 2 fetches the remote values.
 */
public final class MonitorJob implements Action {
    public final PerformanceMonitor monitor;
    public final int kind;

    public MonitorJob(PerformanceMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() throws Exception {
        if (kind == 2) {
            // The fetch runs first, on the thread calling run; if call throws, update is never
            // reached and the exception leaves run.
            monitor.update(monitor.remoteFetch.call());
            return;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
