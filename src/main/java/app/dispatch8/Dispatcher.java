package app.dispatch8;

import app.config.Config;

/**
 * Base of the screen controllers; holds the configuration they were built with.
 */
public abstract class Dispatcher {
    public final Config config;

    protected Dispatcher(Config config) {
        this.config = config;
    }
}
