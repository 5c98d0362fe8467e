// Stand-in for the data-transport library's work scheduler: schedules an upload of a transport's events.
package scheduling;

import transport.TransportTarget;

public interface UploadScheduler {
    void schedule(TransportTarget target, int attempt, boolean force);
}
