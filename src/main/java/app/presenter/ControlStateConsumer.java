/*
 * Adapts a PaymentHost to a one-argument callback whose behavior is fixed by mode at construction.
 * Mode 0 ignores its argument, disables the driver online-state control and then shows progress,
 * while any other mode forwards its argument as the drivers control value.
 */
package app.presenter;

import app.commands.DriverScreenEvent;
import app.commands.PayloadEvent22;
import app.functions.Consumer2;

public final class ControlStateConsumer implements Consumer2 {
    // Selects which callback this instance performs.
    public final int mode;
    public final PaymentHost target;

    public ControlStateConsumer(PaymentHost paymentHost, int i) {
        this.mode = i;
        this.target = paymentHost;
    }

    @Override // app.functions.Consumer2
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                DriverScreenEvent driverScreenEvent = DriverScreenEvent.SET_DRIVER_ONLINE_STATE_ENABLED;
                PaymentHost paymentHost = this.target;
                paymentHost.post(driverScreenEvent, Boolean.FALSE);
                paymentHost.post(DriverScreenEvent.SHOW_PROGRESS, Boolean.TRUE);
                return;
            default:
                // The argument must be a Boolean or null, or this cast throws ClassCastException.
                this.target.dispatch(new PayloadEvent22(DriverScreenEvent.SET_DRIVERS_CONTROL_VALUE, (Boolean) obj));
                return;
        }
    }
}
