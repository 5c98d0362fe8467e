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

    public void dispatch(Command command) {
        commands.onNext(command);
    }

    /**
     * Sends the screen one event with its value.
     */
    public void post(Enum<?> event, Object value) {
        dispatch(new DriverScreenCommand(event, value));
    }
}
