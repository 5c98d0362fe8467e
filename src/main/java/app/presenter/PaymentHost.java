package app.presenter;

import app.base.Command;
import app.commands.DriverScreenCommand;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Presenter of the driver's main screen: hands the screen its commands.
 */
public class PaymentHost {
    /**
     * Commands for the screen, in the order they were sent.
     */
    public final PublishSubject<Command> commands = PublishSubject.create();
    /** The go-online toggle, the check of location services, and the order channels chosen. */
    public app.widget.SwitchState locationSwitch;
    public app.location.LocationChecker locationChecker;
    public final java.util.Set<Object> selectedChannels = new java.util.HashSet<>();
    /** The payment flow whose Google Play payments are checked. */
    public app.payment.PaymentFlow paymentFlow;
    /** The go-online toggle request still waiting for its answer; null once answered. */
    public Object pendingToggle;
    /** The restrictions on the app's background work, and what opens the main screen's screens. */
    public restrictions.RestrictionsHelper restrictionHelper;
    public app.screen.factory.ScreenFactory navigator;

    /** Records that the screen event happened. */
    public void track(Enum<?> event) {
        analytics.Analytics.track(event.name());
    }

    /** The host's job is over: its command stream completes. */
    public void finish() {
        commands.onComplete();
    }

    public void dispatch(Command command) {
        commands.onNext(command);
    }

    /**
     * Sends the screen one event with its value.
     */
    public void post(Enum<?> event, Object value) {
        dispatch(new DriverScreenCommand(event, value));
    }

    /** Sets a state of the screen (post, under the name the tasks call). */
    public void setViewState(Enum<?> event, Object value) {
        post(event, value);
    }

    /** Whether the channel choice is valid: when at least one is required, some must be chosen. */
    public boolean checkChannels(boolean atLeastOne) {
        return !atLeastOne || !selectedChannels.isEmpty();
    }
}
