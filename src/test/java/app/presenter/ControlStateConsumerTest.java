package app.presenter;

import static org.junit.Assert.assertEquals;

import app.base.Command;
import app.commands.DriverScreenEvent;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;

public class ControlStateConsumerTest {

    @Test
    public void switchingStartsDisablesToggleAndShowsProgress() {
        PaymentHost host = new PaymentHost();
        TestObserver<Command> sent = host.commands.test();
        new ControlStateConsumer(host, 0).accept("ignored");
        sent.assertValueCount(2);
        assertEquals(DriverScreenEvent.SET_DRIVER_ONLINE_STATE_ENABLED, sent.values().get(0).event);
        assertEquals(Boolean.FALSE, sent.values().get(0).payload);
        assertEquals(DriverScreenEvent.SHOW_PROGRESS, sent.values().get(1).event);
        assertEquals(Boolean.TRUE, sent.values().get(1).payload);
    }

    @Test
    public void otherModesForwardTheControlValue() {
        PaymentHost host = new PaymentHost();
        TestObserver<Command> sent = host.commands.test();
        new ControlStateConsumer(host, 1).accept(Boolean.TRUE);
        sent.assertValueCount(1);
        assertEquals(DriverScreenEvent.SET_DRIVERS_CONTROL_VALUE, sent.values().get(0).event);
        assertEquals(Boolean.TRUE, sent.values().get(0).payload);
    }
}
