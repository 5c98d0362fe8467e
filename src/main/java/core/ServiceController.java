package core;

import android.view.View;

/**
 * Controls the switch that turns a driver service on and off.
 */
public final class ServiceController {
    public final View toggle;

    public ServiceController(View toggle) {
        this.toggle = toggle;
    }
}
