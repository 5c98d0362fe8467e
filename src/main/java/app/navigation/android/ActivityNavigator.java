package app.navigation.android;

import android.app.Activity;
import app.transition.Hand;
import navigation.Transition;

/**
 * Opens screens as activities for a result with the transition asked for, and closes the current
 * one with a result.
 */
public class ActivityNavigator extends app.activities.ActivityNavigator {
    public ActivityNavigator(Activity activity) {
        super(activity);
    }

    /** Right-to-left slides in; every other transition fades. */
    public void openForResult(Class<?> screen, int requestCode, Transition transition) {
        open(screen, requestCode, transition == Transition.RIGHT_TO_LEFT ? Hand.RIGHT_TO_LEFT : Hand.FROM_BOTTOM);
    }

    public void closeWithResult(int resultCode) {
        activity.setResult(resultCode);
        activity.finish();
    }
}
