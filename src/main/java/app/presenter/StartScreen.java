package app.presenter;

import app.binding.ScreenPresenter;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.info.InfoState;
import app.resources.ResourceProvider;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * The main screen's credit screen, opened when the driver is to add credit: it tells that the
 * balance is too low and how to top it up (the message it is given, else the usual hint). Its only
 * action, EXIT, closes it.
 */
public final class StartScreen extends BasePresenter {
    public final String message;

    public StartScreen(AppContext context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public final void handleEvent(BaseEvent event) {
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
        ResourceProvider texts = view.getComponent();
        InfoState state = (InfoState) view.state();
        state.backButton.setValue(view.iconLoader.load("CROSS"));
        state.titleText.setValue(texts.creditInfoTitle());
        state.subtitleText.setValue(texts.creditInfoText());
        state.bodyText.setValue(message != null ? message : texts.creditInfoHint());
        return view;
    }
}
