package screens;

import android.app.Activity;

/**
 * A presenter of a screen that closes when its back button is clicked.
 */
public abstract class BackPresenter {
    public final Activity activity;

    protected BackPresenter(Activity activity) {
        this.activity = activity;
    }

    public void onBackClicked() {
        activity.finish();
    }
}
