package app.dispatch8;

import app.config.Config;

/**
 * Base of the screen controllers; holds the configuration they were built with. A controller owns
 * the screen states it creates, whichever package their holder type is named in.
 */
public abstract class Dispatcher extends presenters.BasePresenter implements viewstate.StateHolder, app.viewstate.StateHolder, app.state.StateHolder,
        app.fields.StateHolder, views.StateHolder, screen.StateHolder, statebinding.StateHolder, widget.StateHolder,
        presentation.StateHolder, controls.StateHolder {
    public final Config config;

    protected Dispatcher(Config config) {
        super(config);
        this.config = config;
    }
}
