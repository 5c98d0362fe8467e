package commonrouting;

import android.app.Activity;

import navigation.Transition;

import routing.Router;

/**
 * Opens the common screens for a result, opens the router's default screen, or closes the current
 * one with a result code.
 */
public interface ScreenRouter extends Router {
    void open(Class<? extends Activity> screen, int requestCode, Transition transition);

    void openDefault(int requestCode, Transition transition);

    void close(int resultCode);
}
