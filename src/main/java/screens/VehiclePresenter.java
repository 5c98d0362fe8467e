package screens;

import android.app.Activity;

/**
 * Presenter of the driver's vehicle screen.
 */
public final class VehiclePresenter extends BackPresenter {
    public VehiclePresenter(Activity activity) {
        super(activity);
    }
}
