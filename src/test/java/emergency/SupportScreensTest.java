/*
 * Signs in against a local SessionServer and drives two support screens. The SOS event is handed
 * straight to the home node, and the emergency activity is built from the intent that starts. The
 * get-in-touch screen is opened through the session's screen factory, and its primary button is
 * clicked. Each started activity is taken from Robolectric's record in the order it was started.
 */
package emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.dispatch8.LegalPageNode;
import app.dispatch8.NodeHost;
import app.dispatch8.ViewCommand;
import app.presenter.PaymentHost;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.GetInTouchScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.ui.event.DriverHomeAction;
import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import contact.GetInTouchController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The home screen's SOS opens the emergency screen; the get-in-touch page shows the support's phone and e-mail and calls it. */
@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest {

    /**
     * Returns the oldest started intent not yet read and removes it from the record, so calls must
     * follow the order in which screens start.
     */
    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theSosOpensTheEmergencyScreenAndGetInTouchIsBoundToItsPage() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            app.driver.core.DriverSessionPresenter session = Launch.signedIn(server.url(), "+15550101", "1234").getSessionPresenter();
            ScreenFactory factory = session.vehicleStream.config.screenFactory();
            // The home node is found among the app nodes rather than through an activity, and the
            // SOS event is given to it directly.
            PaymentHost home = (PaymentHost) NodeHost.app().nodes.values().stream().filter(node -> node instanceof PaymentHost).findFirst().get();
            home.handleEvent(new ViewCommand(DriverHomeAction.SOS_REQUESTED, null));
            EmergencyActivity emergency = Robolectric.buildActivity(EmergencyActivity.class, started()).setup().get();
            assertEquals("sosTitle", ((TextView) emergency.findViewById(R.id.emergency_component)).getText().toString());

            // Get in touch shows the support the server's client config gives; its call button dials it.
            factory.open(home, new GetInTouchScreenSupplier(factory, session.getSupportInfo(), 0), new ActivityNavigationConsumer(factory, 10)).test();
            // The activity is built from the intent that the open call above started once test()
            // subscribed to it.
            GetInTouchActivity touch = Robolectric.buildActivity(GetInTouchActivity.class, started()).setup().get();
            // The node behind the page is expected to use a GetInTouchController as its
            // controller.
            assertTrue(((LegalPageNode) touch.node).controller instanceof GetInTouchController);
            assertEquals("support@example.com", ((TextView) touch.findViewById(R.id.get_in_touch_secondary_info)).getText().toString());
            touch.findViewById(R.id.get_in_touch_primary).performClick();
            // The main looper is idled so work queued by the click runs before the next started
            // intent is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // The dial intent's data is expected to be a tel URI with the support number.
            assertEquals("tel:+15550100", started().getDataString());
        }
    }
}
