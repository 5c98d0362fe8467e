/*
 * Runs one of two actions for each value passed in, chosen by kind. With kind 0 it opens the
 * instant-offer details screen for the given offer id, going through the session's instant-offer
 * node. With any other kind it switches a sensor's performance setting on or off. target and flag
 * are read differently in each branch, so the three constructor values must match the chosen kind.
 */
package app.driver.core;

import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;

import app.dispatch8.BaseNode;
import app.nodes.InstantOfferNode;

import app.delegate.FlexibleDelegate;
import loglevels.LogLevel;
import navigation.Transition;
import driver.DriverSession;
import screens.ScreenNavigator;
import sensors.DriverSensor;
import sensorstate.SensorState;
import uilog.UiLogger;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {

    /**
     * Selects the branch in accept: 0 opens the offer details screen, and every other value runs
     * the sensor branch.
     */
    public final int kind;

    /**
     * The object the action works on: a DriverSession for kind 0, a DriverSensor otherwise; a
     * mismatch fails with ClassCastException in accept.
     */
    public final Object target;

    /**
     * For kind 0 it picks the screen transition; otherwise it must be true for the sensor to be
     * enabled at all.
     */
    public final boolean flag;

    public ActionConsumer(int kind0, Object target0, boolean flag0) {
        this.kind = kind0;
        this.target = target0;
        this.flag = flag0;
    }

    @Override
    public final void accept(Object offerId) {
        switch (this.kind) {
            case 0:
                DriverSession operatorPresenter = (DriverSession) this.target;
                Integer offerId0 = (Integer) offerId;
                InstantOfferNode node = (InstantOfferNode) operatorPresenter.socketListener;
                // flag true gives LEFT_TO_RIGHT and false gives FROM_BOTTOM; the same transition
                // is logged and passed to the navigator.
                Transition transition = this.flag ? Transition.LEFT_TO_RIGHT : Transition.FROM_BOTTOM;
                Object[] objects = {offerId0, transition};
                UiLogger logger = node.logger;
                // The trace entry is formatted under ChildManager and showInstantOfferDetailsPage,
                // with the offer id and transition as its arguments.
                String msg = BaseNode.format("ChildManager", "showInstantOfferDetailsPage", objects);
                logger.log(LogLevel.TRACE, null, msg);
                Router router = (Router) node.context.router;
                // Unboxing a null offer id throws NullPointerException here, after the trace has
                // already been logged.
                int intValue = offerId0;
                ((ScreenNavigator) router).open(DriverInstantOfferActivity.class, intValue, transition);
                return;
            default:
                DriverSensor driverSensor = (DriverSensor) this.target;
                boolean hasBooking = false;
                // Enabled only when flag is set and the value is Boolean.TRUE: flag true with TRUE
                // gives true, flag true with FALSE gives false, and with flag false the value is
                // never read, so even null is accepted.
                if (this.flag && (Boolean) offerId) {
                    hasBooking = true;
                }
                SensorState sensorState = driverSensor.state;
                // Only failures inside this block, in updating the state or the delegate, are
                // reported; a failing cast of the value above propagates to the caller.
                try {
                    // Nothing happens when the state already holds the wanted value, so repeated
                    // identical values do not call the delegate again.
                    if (sensorState.enabled != hasBooking) {
                        sensorState.enabled = hasBooking;
                        FlexibleDelegate delegate = sensorState.delegate;
                        // Without a delegate the new value is still recorded in the state.
                        if (delegate != null) {
                            delegate.setPerformanceEnabled(hasBooking);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    sensorState.errorHandler.report(throwable);
                    return;
                }
        }
    }
}
