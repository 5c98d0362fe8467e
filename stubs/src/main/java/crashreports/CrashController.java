// Stand-in for Crashlytics' controller (short name): its reporting coordinator, background worker, and the signal that unsent reports may be sent.
package crashreports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CrashController {
    public final ReportingCoordinator reportingCoordinator;
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final TaskCompletionSource<Boolean> reportActionProvided = new TaskCompletionSource<>();

    public CrashController(ReportingCoordinator reportingCoordinator) {
        this.reportingCoordinator = reportingCoordinator;
    }

    /**
     * Tells the controller that unsent reports may be sent.
     */
    public static Task<Boolean> sendUnsentReports(CrashController controller) {
        controller.reportActionProvided.trySetResult(Boolean.TRUE);
        return controller.reportActionProvided.getTask();
    }
}
