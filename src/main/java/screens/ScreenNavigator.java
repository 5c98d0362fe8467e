package screens;

import android.app.Activity;
import android.content.Intent;

import commonrouting.ScreenRouter;

import driverrouting.ActivityRouter;

import navigation.Transition;

/**
 * Opens the driver app's screens from the current activity, each for a result.
 */
public class ScreenNavigator implements ScreenRouter, ActivityRouter, app.driver.core.Router, navigation.Router, navigation.Navigator {
    /**
     * Extra holding the name of the transition the opened screen comes in with.
     */
    public static final String EXTRA_TRANSITION = "transition";
    /** Extra holding the name of the text direction the opened screen is laid out in. */
    public static final String EXTRA_LAYOUT_DIRECTION = "layout_direction";
    /** Extra holding the request code the screen is opened for: the app's node host hands it the node kept under it. */
    public static final String EXTRA_REQUEST_CODE = "request_code";

    /** The launcher shown now: a relaunched one takes the place of the one destroyed before it. */
    public Activity activity;

    public ScreenNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void open(Class<? extends Activity> screen, int requestCode, Transition transition) {
        start(new Intent(activity, screen), requestCode, transition);
    }

    /** A screen of the sign-in flow, laid out in the flow's text direction. */
    @Override
    public void open(Class screen, int requestCode, app.layout.LayoutDirection direction) {
        start(new Intent(activity, screen).putExtra(EXTRA_LAYOUT_DIRECTION, direction.name()), requestCode, Transition.DEFAULT_SYSTEM);
    }

    @Override
    public void openGetInTouch(int requestCode, app.layout.LayoutDirection direction) {
        open(com.lanviren.taxi.android.presentation.view.GetInTouchActivity.class, requestCode, direction);
    }

    /**
     * The default screen of the node opened under the request code: the get-in-touch screen for a
     * get-in-touch page (the settings and service-info contact entries open it so), the levels' guide
     * for the guide (the ladder's about page); otherwise the
     * one the app starts with.
     */
    @Override
    public void openDefault(int requestCode, Transition transition) {
        app.dispatch8.BaseNode node = app.dispatch8.NodeHost.app().nodes.get(requestCode);
        if (node instanceof app.dispatch8.LegalPageNode && ((app.dispatch8.LegalPageNode) node).page == app.dispatch8.LegalNode.GET_IN_TOUCH) {
            open(com.lanviren.taxi.android.presentation.view.GetInTouchActivity.class, requestCode, transition);
            return;
        }
        if (node instanceof app.presenter.ListScreenPresenter && ((app.presenter.ListScreenPresenter) node).mode == 0) {
            open(com.lanviren.taxi.driver.view.DriverGuideActivity.class, requestCode, transition);
            return;
        }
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
        intent.putExtra(EXTRA_TRANSITION, transition.name()).putExtra(EXTRA_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }
}
