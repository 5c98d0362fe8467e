package listpage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The profile and the settings on their list page (MainScreenSupplier 15 and 12, opened with ANC 14): their rows, and a tapped row's screen. */
@RunWith(RobolectricTestRunner.class)
public class ListPageTest {

    private static String next() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static RecyclerView page(ScreenFactory factory, Object parent, int supplier) {
        factory.open(parent, new MainScreenSupplier(factory, supplier), new ActivityNavigationConsumer(factory, 14)).test();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ListPageActivity.class, opened).setup().get().findViewById(R.id.list_page_content);
    }

    @Test
    public void aTappedRowOpensItsScreen() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            RecyclerView profile = page(factory, flow, 15);
            assertEquals(6, profile.getChildCount());
            assertEquals("VEHICLE_INFO", ((TextView) profile.getChildAt(2)).getText().toString());
            profile.getChildAt(2).performClick();
            assertEquals(DriverVehicleInfoActivity.class.getName(), next());

            RecyclerView settings = page(factory, flow, 12);
            settings.getChildAt(settings.getChildCount() - 1).performClick();
            assertEquals(GetInTouchActivity.class.getName(), next());
        }
    }
}
