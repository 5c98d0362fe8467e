package app.confirm;

import java.util.function.Supplier;

import app.events.UrlAction;
import app.events.UrlEvent;

/**
 * What a confirmation panel's item gives, built from its text; kind 0 is a wallet dialog's action,
 * which opens its link outside the app, kind 3 a snackbar message, the text itself.
 */
public final class PanelItemAction implements Supplier {
    public final String value;
    public final int kind;

    public PanelItemAction(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new UrlEvent(UrlAction.OPEN_URL_EXTERNAL, value);
            default:
                return value;
        }
    }
}
