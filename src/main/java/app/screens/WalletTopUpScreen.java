package app.screens;

import app.core.Config;
import app.screen.Screen;

/**
 * The wallet top-up screen, built from the presenter's configuration.
 */
public final class WalletTopUpScreen extends Screen {
    public WalletTopUpScreen(Config config) {
        super(config);
    }
}
