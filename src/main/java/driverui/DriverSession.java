package driverui;

import controllers.ScreenController;
import sessions.SessionHolder;

/**
 * A lifecycle that holds the driver's session with the controller of its screen
 * (ControllerFactory kind 4 binds the two).
 */
public final class DriverSession implements SessionHolder {
    private final ScreenController controller;

    public DriverSession(ScreenController controller) {
        this.controller = controller;
    }

    public ScreenController controller() {
        return controller;
    }
}
