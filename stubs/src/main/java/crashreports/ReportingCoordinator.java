// Stand-in for Crashlytics' session reporting coordinator (short name): sends the queued reports through the sender.
package crashreports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ReportingCoordinator {
    public final List<String> queued = new ArrayList<>();
    public final Consumer<String> sender;

    public ReportingCoordinator(Consumer<String> sender) {
        this.sender = sender;
    }

    /**
     * Sends every queued report on executor, tagged with the session id when there is one; the task
     * completes once all were sent.
     */
    public Task<Void> sendReports(String sessionId, Executor executor) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        executor.execute(() -> {
            List<String> reports;
            synchronized (queued) {
                reports = new ArrayList<>(queued);
                queued.clear();
            }
            try {
                for (String report : reports) {
                    sender.accept(sessionId != null ? sessionId + ":" + report : report);
                }
                done.trySetResult(null);
            } catch (RuntimeException e) {
                done.trySetException(e);
            }
        });
        return done.getTask();
    }
}
