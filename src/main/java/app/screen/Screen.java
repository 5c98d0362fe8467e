package app.screen;

import app.config.Config;
import app.dispatch8.Dispatcher;

/**
 * The screen an event-dispatching presenter builds from its configuration.
 */
public abstract class Screen extends Dispatcher {
    protected Screen(Config config) {
        super(config);
    }
}
