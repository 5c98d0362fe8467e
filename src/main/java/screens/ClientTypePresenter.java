package screens;

import android.app.Activity;

/**
 * Presenter of the driver's client type screen.
 */
public final class ClientTypePresenter extends BackPresenter {
    public ClientTypePresenter(Activity activity) {
        super(activity);
    }
}
