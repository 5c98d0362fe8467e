package app.presenter;

import app.core.AppContext;

/**
 * The wallet as the main screen opens it (its wallet button, the side menu's credit row, and when
 * the driver is to add credit): the balance and its actions, with the message it is given above
 * them (none from the menu).
 */
public final class StartScreen extends PaymentPresenter {
    public final String message;

    public StartScreen(AppContext context, String message) {
        super(context);
        this.message = message;
    }
}
