/*
 * Checks that CallbackDispatcher2 of kind 14 opens the screen that matches the Controller's
 * current page. Each request code passed to accept goes onto the started intent. A Robolectric
 * activity records the starts through a DriverActivityNavigator inside a ChildManager.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import app.child.ChildContext;
import app.child.ChildManager;
import app.driver.core.Controller;
import app.driver.navigation.DriverActivityNavigator;
import app.logging.Logger2;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import screens.ScreenNavigator;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcher2Test {

    @Test
    public void thePageOpenerOpensTheScreenOfTheDriversPageForTheRequestCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator starts activities from this activity, so the shadow can report each
        // intent.
        Controller pages = new Controller(new ChildManager(new ChildContext(new DriverActivityNavigator(activity)), Logger2.forClass(ChildManager.class)));
        // Pages 1 to 4 map to these screens at index page - 1.
        Class<?>[] screens = {DriverMainActivity.class, DriverOnTheWayActivity.class, DriverPaymentActivity.class, RateTripActivity.class};
        for (int page = 1; page <= screens.length; page++) {
            pages.page = page;
            // Request codes 11 to 14 are used, one per page, so each intent can be told apart by
            // its extra.
            new CallbackDispatcher2(pages, 14).accept(10 + page);
            Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[page - 1].getName(), opened.getComponent().getClassName());
            // The exact request code handed to accept travels as the EXTRA_REQUEST_CODE extra.
            assertEquals(10 + page, opened.getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0));
        }
        // Page 5 has no screen, so nothing is started and the shadow returns null.
        pages.page = 5;
        new CallbackDispatcher2(pages, 14).accept(15);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
