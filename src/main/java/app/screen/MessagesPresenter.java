package app.screen;

import app.config.Config;
import app.core.AppContext;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import common.BaseEvent;
import intents.ComposeEvent;
import message.compose.MessageComposePresenter;

/**
 * The presenter of the message screen: it shows the compose view and sends it the messages
 * actions (app.events.MessagesAction) through setViewState; back closes it.
 */
public final class MessagesPresenter extends BasePresenter {
    public MessagesPresenter(AppContext context) {
        super(context);
    }

    @Override
    public final void inject(AppComponent component) {
    }

    @Override
    public final MessageComposePresenter createView(Config config) {
        return new MessageComposePresenter(config);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        if (event.action == ComposeEvent.EXIT) {
            close();
        }
    }
}
