package presenters;

import app.config.Config;

/**
 * Base of the screen presenters: host is the configuration they were built with, which gives them
 * the app's resources.
 */
public abstract class BasePresenter {
    public final Config host;

    protected BasePresenter(Config host) {
        this.host = host;
    }
}
