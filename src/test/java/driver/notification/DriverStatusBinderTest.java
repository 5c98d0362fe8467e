/*
 * Checks that a DriverStatusBinder keeps its phone controller's busy flag and pickup order in step
 * with values fed to it through two handlers built around it. The h_2 handler receives pairs of a
 * flag and a driver status. The ForwardingHandler receives optional order values.
 */
package driver.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dispatch6.ForwardingHandler;
import app.model2.DriverStatus;
import com.google.android.material.datepicker.h_2;
import com.lanviren.taxi.driver.DriverApp;
import java.util.Optional;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverStatusBinderTest {

    @Test
    public void busyOnlyWhileReadyInABusyStatusAndPickupOrderFollowsTheState() {
        DriverStatusBinder binder = new DriverStatusBinder((DriverApp) RuntimeEnvironment.getApplication());
        h_2 status = new h_2(binder, 24);

        // Busy is expected only when the flag is true and the status is a busy one; a true flag
        // with OFFLINE, or a false flag with ONLINE, leaves it not busy.
        status.accept(new Pair<>(Boolean.TRUE, DriverStatus.BUSY_AVAILABLE_FOR_JOB));
        assertTrue(binder.getPhoneController().isBusy());
        status.accept(new Pair<>(Boolean.TRUE, DriverStatus.OFFLINE));
        assertFalse(binder.getPhoneController().isBusy());
        status.accept(new Pair<>(Boolean.FALSE, DriverStatus.ONLINE));
        assertFalse(binder.getPhoneController().isBusy());

        ForwardingHandler state = new ForwardingHandler(binder, 17);
        state.accept(Optional.of("order"));
        assertEquals("order", binder.getPhoneController().getPickupOrder());
        // An empty optional is expected to clear the pickup order to null rather than keep the
        // last order.
        state.accept(Optional.empty());
        assertNull(binder.getPhoneController().getPickupOrder());
    }
}
