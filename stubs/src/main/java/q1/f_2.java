// Stand-in for q1.f_2 (androidx.core's ServiceCompat under its shrunk name): puts a service in the foreground with its notification, as a location service (the driver's status while working).
package q1;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class f_2 {
    private static final int NOTIFICATION_ID = 1;

    private f_2() {
    }

    /** From API 29: foreground with the location type. */
    public static void e(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }

    /** From API 34, where the type must match the manifest's: the location type. */
    public static void f(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
