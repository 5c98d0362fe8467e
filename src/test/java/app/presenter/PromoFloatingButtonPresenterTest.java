/*
 * Signs in against a local session server, opens main-screen entry 8 through the app's node host,
 * and builds the bubble promo activity with the request code that the open call handed back. The
 * test then waits until the image view holds a drawable, which is how the promo loaded from the
 * server shows.
 */
package app.presenter;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import app.dispatch8.NodeHost;
import app.onboarding.OnboardingController;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/** The bubble promo (MSS 8): it asks the server for the floating button's promo and shows its image. */
@RunWith(RobolectricTestRunner.class)
public class PromoFloatingButtonPresenterTest {

    @Test
    public void thePromoTheServerHasShowsItsImage() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            // A one-element array lets the callback lambda store the request code, since a lambda
            // can capture only effectively final locals.
            int[] code = new int[1];
            NodeHost.app().open(new MainScreenSupplier(factory, 8), opened -> code[0] = (Integer) opened).test();
            DriverBubblePromoActivity screen = Robolectric.buildActivity(DriverBubblePromoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DriverBubblePromoActivity.class).putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, code[0])).setup().get();
            ImageView image = screen.findViewById(R.id.driverProgressBar);
            // The result of idleUntil is not asserted here; the assertNotNull below does the
            // check.
            Launch.idleUntil(() -> image.getDrawable() != null);
            assertNotNull(image.getDrawable());
        }
    }
}
