package app.mapping;

import app.di.ModuleComponent;

import config.Config;

import screen.Screen;

/**
 * The mapping screen; its state is a ModuleComponent.
 */
public final class MappingScreen extends Screen {
    public final int mode;

    public MappingScreen(Config config, int mode) {
        super(config);
        this.mode = mode;
        this.state = new ModuleComponent(this);
    }
}
