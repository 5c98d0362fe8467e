package screens;

import android.app.Activity;

/**
 * Presenter of the driver's contact screen.
 */
public final class ContactPresenter extends BackPresenter {
    public ContactPresenter(Activity activity) {
        super(activity);
    }
}
