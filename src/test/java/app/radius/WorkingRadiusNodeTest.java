/*
 * Opens the working-radius screen with a radius of 2 and bounds of 1 to 3. It then steps the
 * radius with the screen's buttons and with one direct call on its node. After each step, the test
 * checks the radius shown in the center text and which controls are enabled. Together these cover
 * both bounds: at 3 the increasing control turns off, and at 1 the decreasing one does.
 */
package app.radius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.driver.core.DriverSessionPresenter;
import app.onboarding.OnboardingController;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;
import order.DriverSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The working radius screen steps the driver's radius by its step, within the settings' bounds. */
@RunWith(RobolectricTestRunner.class)
public class WorkingRadiusNodeTest {

    @Test
    public void plusAndMinusStepTheRadiusWithinItsBounds() throws Exception {
        // No SessionServer is started in this test; the session's driver settings are set by hand
        // below instead.
        OnboardingController flow = (OnboardingController) Launch.fromLauncher("ws://localhost:1/none").launcherSession.activeNode().get();
        Launch.signInScreen();
        DriverSessionPresenter session = flow.getSessionPresenter();
        // A radius of 2 sits between min 1 and max 3, so one step up reaches the top and two steps
        // down reach the bottom.
        session.driverSettings = new DriverSettings(null);
        session.driverSettings.workingRadius = 2L;
        session.driverSettings.minWorkingRadius = 1;
        session.driverSettings.maxWorkingRadius = 3;
        // The opener is passed both as the step to open and as the navigation consumer.
        WorkingRadiusOpener opener = new WorkingRadiusOpener(session.vehicleStream.config.screenFactory());
        session.vehicleStream.config.screenFactory().open(flow, opener, opener).test();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DriverWorkingRadiusActivity screen = Robolectric.buildActivity(DriverWorkingRadiusActivity.class, opened).setup().get();
        TextView radius = screen.findViewById(R.id.working_radius_center);
        assertEquals("2", radius.getText().toString());
        // The working_radius_value view acts as plus, so 2 becomes 3.
        screen.findViewById(R.id.working_radius_value).performClick();
        assertEquals("3", radius.getText().toString());
        // At the upper bound + is disabled, and a press changes nothing.
        assertFalse(screen.findViewById(R.id.working_radius_value).isEnabled());
        ((WorkingRadiusNode) screen.node).step(1);
        // At the maximum, step(1) on the node leaves 3 in place, just as the disabled control
        // would.
        assertEquals("3", radius.getText().toString());
        // Two presses of working_radius_save step down from 3 to 2 and then to 1, the minimum.
        // There that control turns off and the increasing one turns back on.
        screen.findViewById(R.id.working_radius_save).performClick();
        screen.findViewById(R.id.working_radius_save).performClick();
        assertEquals("1", radius.getText().toString());
        assertFalse(screen.findViewById(R.id.working_radius_save).isEnabled());
        assertTrue(screen.findViewById(R.id.working_radius_value).isEnabled());
    }
}
