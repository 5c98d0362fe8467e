package app.presenter;

import app.commands.BalanceCommand;
import app.core.AppContext;
import app.model2.Balance;
import app.screen.factory.ScreenFactory;
import payments.CurrencyCode;

/**
 * The base of a screen that shows the driver's balance: the balance as last loaded (in
 * defaultCurrency while none is), whether it has loaded, and the screen factory the screen opens
 * others with.
 */
public abstract class BalancePresenter extends BasePresenter {
    public Balance balance;
    public CurrencyCode defaultCurrency;
    public ScreenFactory interactor;
    public boolean loaded;

    protected BalancePresenter(AppContext context) {
        super(context);
    }

    /** Sends the screen a command with its value. */
    public void send(Enum command, Object value) {
        postCommandWithData(command, value);
    }

    /** Shows the balance again: the progress while it has not loaded, else the balance. */
    public void refresh() {
        send(BalanceCommand.Action.SHOW_PROGRESS, !loaded);
        if (loaded) {
            send(BalanceCommand.Action.SHOW_BALANCE, balance);
        }
    }
}
