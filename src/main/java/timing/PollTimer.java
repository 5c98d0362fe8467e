package timing;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs one task again and again at a fixed period until cancelled; starting it again replaces the
 * task that ran.
 */
public final class PollTimer {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PollTimer");
        thread.setDaemon(true);
        return thread;
    });
    public final int kind;
    private ScheduledFuture<?> running;

    public PollTimer(int kind) {
        this.kind = kind;
    }

    public synchronized void start(Runnable task, long periodMillis) {
        cancel();
        running = EXECUTOR.scheduleAtFixedRate(task, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancel() {
        if (running != null) {
            running.cancel(false);
            running = null;
        }
    }
}
