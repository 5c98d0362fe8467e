// Stand-in for WorkManager's StartWorkRunnable: starts a piece of work on the processor when run.
package worktasks;

import work.Processor;
import work.WorkSpecId;

public final class StartWork implements Runnable {
    public final Processor processor;
    public final WorkSpecId id;
    public final boolean expedited;
    public final int systemId;

    public StartWork(Processor processor, WorkSpecId id, boolean expedited, int systemId) {
        this.processor = processor;
        this.id = id;
        this.expedited = expedited;
        this.systemId = systemId;
    }

    @Override
    public void run() {
        processor.startWork(id, systemId);
    }
}
