package tasks;

import scheduling.LocationUpdater;

/**
 * The delayed update an updater posts to its handler.
 */
public final class UpdateTask implements Runnable {
    public final LocationUpdater updater;

    public UpdateTask(LocationUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        updater.update();
    }
}
