package app.tasks;

import app.map.overlay.OverlayController;
import system.Permission;

/**
 * Kind 28: the driver agreed to the location prompt: the controller's location client asks for the
 * permission, then runs the task (or the controller's pending runnable when it is refused).
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final OverlayController controller;
    public final Runnable task;

    public DeferredTask(int kind, OverlayController controller, Runnable task) {
        this.kind = kind;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public void run() {
        controller.locationClient.request(Permission.LOCATION, task, null, controller.pendingRunnable);
    }
}
