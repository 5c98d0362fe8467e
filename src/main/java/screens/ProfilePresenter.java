package screens;

import android.app.Activity;

/**
 * Presenter of the driver's profile screen.
 */
public final class ProfilePresenter extends BackPresenter {
    public ProfilePresenter(Activity activity) {
        super(activity);
    }
}
