/*
 * Checks that the channel check fails while the host has no selected channel and passes once one
 * is added, reusing the same supplier for both runs.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckSupplierTest {

    @Test
    public void channelCheckFailsWithoutAChosenChannel() {
        PaymentHost host = new PaymentHost(com.lanviren.taxi.driver.Launch.context());
        PermissionCheckSupplier check = new PermissionCheckSupplier(host, 1);
        try {
            ((bj.a_2) check.get()).blockingAwait();
            fail();
        } catch (RuntimeException expected) {
            // The failure arrives wrapped in a RuntimeException, and the channel-count message is
            // on its cause.
            assertEquals("Wrong channels count", expected.getCause().getMessage());
        }

        host.selectedChannels.add("channel");
        ((bj.a_2) check.get()).blockingAwait();
    }
}
