/*
 * The summary screen: a Screen built only from the given config.
 */
package app.summary;

import config.Config;

import screen.Screen;

/**
 * The summary screen.
 */
public final class SummaryScreen extends Screen {
    public SummaryScreen(Config config) {
        super(config);
    }
}
