package app.mapping;

import java.util.function.BiFunction;

import app.actions.TripAction;
import app.dispatch8.ViewCommand;
import events.TopUpEvent;

/**
 * Builds the event a screen sends its presenter from an action and its value; kind is the screen:
 * 3 the top-up method list (a TopUpEvent, as its presenter reads it), 1 the finished trip (where a
 * bare rating, with no action, is the RATE action), 6 the phone form and 25 the payment
 * confirmation, which send a plain command event, and 28 the wallet status, whose one event (its
 * close) is the status screen's EXIT.
 */
public final class ActionMapper implements BiFunction {
    public final int kind;

    public ActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 3:
                return new TopUpEvent((Enum) action, value);
            case 1:
                return new ViewCommand(action == null ? TripAction.RATE : (Enum) action, value);
            case 28:
                return new app.uievents.StatusEvent(app.uievents.StatusEventType.EXIT, value);
            default:
                return new ViewCommand((Enum) action, value);
        }
    }
}
