package driverrouting;

import android.app.Activity;

import navigation.Transition;

import routing.Router;

/**
 * Opens the driver app's own screens for a result.
 */
public interface ActivityRouter extends Router {
    void open(Class<? extends Activity> screen, int requestCode, Transition transition);
}
