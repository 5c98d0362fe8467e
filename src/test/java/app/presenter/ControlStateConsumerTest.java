/*
 * Checks which DriverScreenEvent commands a ControlStateConsumer sends through a PaymentHost, by
 * kind. Kind 0 ignores its input and sends two commands in a fixed order: disable the online
 * toggle, then show progress. Kind 1 forwards its input as the control value.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import app.base.Command;
import app.commands.DriverScreenEvent;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlStateConsumerTest {

    @Test
    public void switchingStartsDisablesToggleAndShowsProgress() {
        // The host is created with the app context from the launch helper; its commands stream is
        // the one observed below.
        PaymentHost host = new PaymentHost(com.lanviren.taxi.driver.Launch.context());
        // Subscribing before accept captures the commands sent during the call.
        TestObserver<Object> sent = host.commands.test();
        // Kind 0 does not use its argument; any value gives the same two commands.
        new ControlStateConsumer(host, 0).accept("ignored");
        sent.assertValueCount(2);
        // The toggle is disabled (payload false) before progress is shown, so the driver cannot
        // switch again while the switch is under way.
        assertEquals(DriverScreenEvent.SET_DRIVER_ONLINE_STATE_ENABLED, ((Command) sent.values().get(0)).event);
        assertEquals(Boolean.FALSE, ((Command) sent.values().get(0)).payload);
        assertEquals(DriverScreenEvent.SHOW_PROGRESS, ((Command) sent.values().get(1)).event);
        assertEquals(Boolean.TRUE, ((Command) sent.values().get(1)).payload);
    }

    @Test
    public void otherModesForwardTheControlValue() {
        PaymentHost host = new PaymentHost(com.lanviren.taxi.driver.Launch.context());
        TestObserver<Object> sent = host.commands.test();
        // Kind 1 sends one command with the accepted value as its payload, unchanged.
        new ControlStateConsumer(host, 1).accept(Boolean.TRUE);
        sent.assertValueCount(1);
        assertEquals(DriverScreenEvent.SET_DRIVERS_CONTROL_VALUE, ((Command) sent.values().get(0)).event);
        assertEquals(Boolean.TRUE, ((Command) sent.values().get(0)).payload);
    }
}
