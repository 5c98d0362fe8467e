package app.presenter;

import app.base.BaseController;
import java.util.function.Function;
import locale.LocaleKeys;

/**
 * Maps the values a screen's command carries to what the screen shows, by kind: 1 a trip's payment
 * method (payments.PaymentMethod) to its text; 19 a mode to its row of the mode list (the mode
 * itself, so that a tap on the row gives the mode back).
 */
public final class PresenterMapper implements Function {
    public final BaseController screen;
    public final int kind;

    public PresenterMapper(BaseController screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                return screen.getProvider().paymentKindText(LocaleKeys.keyOf((Enum<?>) value));
            case 19:
                return value;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
