// Stand-in for WorkManager's Processor: keeps the work started, by id, with the system id it runs under.
package work;

import java.util.LinkedHashMap;
import java.util.Map;

public class Processor {
    public final Map<WorkSpecId, Integer> running = new LinkedHashMap<>();

    /** Starts the work unless it runs already; true when it was started. */
    public synchronized boolean startWork(WorkSpecId id, int systemId) {
        if (running.containsKey(id)) {
            return false;
        }
        running.put(id, systemId);
        return true;
    }
}
