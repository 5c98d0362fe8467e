package app.screens;

import app.ui.event.BackAction;
import app.ui.event.BackEvent;
import app.ui.event.ProfileEditAction;
import app.ui.event.ProfileEditEvent;
import app.ui.event.StripeOnboardingAction;
import app.ui.event.StripeOnboardingEvent;
import app.ui.event.TimeCheckAction;
import app.ui.event.TimeCheckEvent;
import app.ui.event.TimePickerAction;
import app.ui.event.TimePickerEvent;

import java.util.function.BiFunction;

/**
 * Builds the event a screen sends for one of its actions and the value that goes with it; kind
 * picks the screen's action and event types.
 */
public final class ScreenActionFactory implements BiFunction {
    public final int kind;

    public ScreenActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object action, Object payload) {
        switch (kind) {
            case 17:
                return new StripeOnboardingEvent((StripeOnboardingAction) action, payload);
            case 18:
                return new BackEvent((BackAction) action, payload);
            case 19:
                return new TimeCheckEvent((TimeCheckAction) action, payload);
            case 23:
                return new TimePickerEvent((TimePickerAction) action, payload);
            default:
                return new ProfileEditEvent((ProfileEditAction) action, payload);
        }
    }
}
