package sessionui;

import controllers.ScreenController;
import driverui.DriverSession;
import screen.Lifecycle;

/**
 * A screen bound to the driver's session: the lifecycle it runs in, the session and the
 * session's screen controller (ControllerFactory kind 4).
 */
public final class SessionBinding {
    public final Lifecycle lifecycle;
    public final DriverSession session;
    public final ScreenController controller;

    public SessionBinding(Lifecycle lifecycle, DriverSession session, ScreenController controller) {
        this.lifecycle = lifecycle;
        this.session = session;
        this.controller = controller;
    }
}
