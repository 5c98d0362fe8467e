package app.screenevents;

import app.ui.event.AccountSettingsAction;
import app.ui.event.AccountSettingsEvent;
import app.ui.event.AmountEditAction;
import app.ui.event.AmountEditEvent;
import app.ui.event.CloseAction;
import app.ui.event.CloseEvent;
import app.ui.event.TryItAction;
import app.ui.event.TryItEvent;

import java.util.function.BiFunction;

/**
 * Builds the event a screen sends for one of its actions and the value that goes with it; kind
 * picks the screen's action and event types.
 */
public final class ScreenEventFactory implements BiFunction {
    public final int kind;

    public ScreenEventFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object action, Object payload) {
        switch (kind) {
            case 7:
                return new CloseEvent((CloseAction) action, payload);
            case 14:
                return new TryItEvent((TryItAction) action, payload);
            case 22:
                return new AccountSettingsEvent((AccountSettingsAction) action, payload);
            default:
                return new AmountEditEvent((AmountEditAction) action, payload);
        }
    }
}
