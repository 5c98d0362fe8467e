package settings;

import app.presenter2.ActivityState;

import config.Config;

import screen.Screen;

/**
 * The settings screen; its state is an ActivityState.
 */
public final class SettingsScreen extends Screen {
    public SettingsScreen(Config config) {
        super(config);
        this.state = new ActivityState(this);
    }
}
