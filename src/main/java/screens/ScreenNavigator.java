package screens;

import android.app.Activity;
import android.content.Intent;

import navigation.Transition;

/**
 * Opens the driver app's screens from the current activity, each for a result.
 */
public class ScreenNavigator {
    /**
     * Extra holding the name of the transition the opened screen comes in with.
     */
    public static final String EXTRA_TRANSITION = "transition";

    public final Activity activity;

    public ScreenNavigator(Activity activity) {
        this.activity = activity;
    }

    public void open(Class<? extends Activity> screen, int requestCode, Transition transition) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_TRANSITION, transition.name());
        activity.startActivityForResult(intent, requestCode);
    }
}
