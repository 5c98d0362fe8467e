package tasks;

import driver.notification.ForegroundNotificationController;
import driver.notification.ServiceState;

/**
 * A Runnable that runs one owner's step, by kind: 15 starts the foreground notification service
 * with the controller's intent, once the controller's delayed start comes due.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DispatchRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                ForegroundNotificationController controller = (ForegroundNotificationController) owner;
                controller.getLogger().info("startNotificationService");
                controller.getContext().startForegroundService(controller.getServiceIntent());
                controller.setServiceState(ServiceState.STARTED);
                break;
            }
        }
    }
}
