package sync;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the sync jobs registered with it, in order, each time a sync is asked for.
 */
public class SyncManager {
    public final List<Runnable> jobs = new ArrayList<>();

    public void sync() {
        for (Runnable job : new ArrayList<>(jobs)) {
            job.run();
        }
    }
}
