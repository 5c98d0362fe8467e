package app.presenter;

import app.config.Config;
import app.screen.Screen;

/**
 * The on-the-way screen as the trip's presenter builds it from its configuration; the on-the-way
 * activity binds its own views.
 */
public final class TaximeterScreen extends Screen {
    public TaximeterScreen(Config config) {
        super(config);
    }
}
