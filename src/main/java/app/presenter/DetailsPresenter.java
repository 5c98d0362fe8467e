/*
 * Builds a read-only screen of the session's account: createView fills an InfoState from
 * session().account each time a view is made, and handleEvent closes the screen on the first
 * action.
 */
package app.presenter;

import app.binding.ScreenPresenter;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.info.InfoState;
import app.wiring2.AppComponent;
import common.BaseEvent;
import payments.AccountInfo;

/**
 * The driver's account details as the server last sent them: the name, under it the phone and
 * the e-mail. Its only action, EXIT, closes it.
 */
public final class DetailsPresenter extends BasePresenter {

    public DetailsPresenter(AppContext context) {
        super(context);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        // Only the action whose ordinal is 0 closes the screen; every other action is ignored, so
        // reordering that enum changes which action closes it.
        if (event.action.ordinal() == 0) {
            close();
        }
    }

    @Override
    public final void inject(AppComponent component) {
    }

    @Override
    public final Dispatcher createView(Config config) {
        ScreenPresenter view = new ScreenPresenter(config, 7);
        InfoState state = (InfoState) view.state();
        state.backButton.setValue(view.iconLoader.load("ARROW_LEFT"));
        AccountInfo account = session().account;
        // With no account, or an account without a full name, the title falls back to the
        // component's details title; the phone and e-mail lines are then null.
        state.titleText.setValue(account != null && account.fullName != null ? account.fullName : view.getComponent().detailsTitle());
        state.subtitleText.setValue(account != null ? account.phone : null);
        state.bodyText.setValue(account != null ? account.email : null);
        return view;
    }
}
