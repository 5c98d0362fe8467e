package screens;

import android.app.Activity;

/**
 * Presenter of the driver's licence screen.
 */
public final class LicensePresenter extends BackPresenter {
    public LicensePresenter(Activity activity) {
        super(activity);
    }
}
