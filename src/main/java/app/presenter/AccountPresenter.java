package app.presenter;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.wallet.AccountArgs;
import common.BaseEvent;
import presenter.MainPresenter;

/**
 * The screen of one wallet account, opened with the account's id and the amount asked for; it
 * closes when the driver leaves it.
 */
public class AccountPresenter extends MainPresenter {
    public final AccountArgs args;

    public AccountPresenter(AppContext context, AccountArgs args) {
        super(context);
        this.args = args;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new Dispatcher(config) {
        };
    }

    @Override
    public void handleEvent(BaseEvent event) {
        close();
    }
}
