package sync;

import io.reactivex.rxjava3.functions.Action;

/**
 * An action on a sync manager; kind 3 runs its sync.
 */
public final class SyncAction implements Action {
    public final SyncManager manager;
    public final int kind;

    public SyncAction(SyncManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            manager.sync();
        }
    }
}
