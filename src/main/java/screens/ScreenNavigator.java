package screens;

import android.app.Activity;
import android.content.Intent;

import commonrouting.ScreenRouter;

import driverrouting.ActivityRouter;

import navigation.Transition;

/**
 * Opens the driver app's screens from the current activity, each for a result.
 */
public class ScreenNavigator implements ScreenRouter, ActivityRouter, app.driver.core.Router, navigation.Router {
    /**
     * Extra holding the name of the transition the opened screen comes in with.
     */
    public static final String EXTRA_TRANSITION = "transition";

    public final Activity activity;

    public ScreenNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void open(Class<? extends Activity> screen, int requestCode, Transition transition) {
        start(new Intent(activity, screen), requestCode, transition);
    }

    /** The default screen is the one the app starts with. */
    @Override
    public void openDefault(int requestCode, Transition transition) {
        start(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()), requestCode, transition);
    }

    @Override
    public void close(int resultCode) {
        activity.setResult(resultCode);
        activity.finish();
    }

    /** Goes back from the current screen, as the back key does. */
    @Override
    public void goBack() {
        activity.onBackPressed();
    }

    private void start(Intent intent, int requestCode, Transition transition) {
        intent.putExtra(EXTRA_TRANSITION, transition.name());
        activity.startActivityForResult(intent, requestCode);
    }
}
