package app.module;

import app.screen.factory.ScreenFactory;

/**
 * The component's settings: the provider of the session's set of values and the screen factory the
 * presenters open their screens with.
 */
public final class Settings2 {
    /** A Provider3 yielding the session's Set. */
    public final Object sets;
    private final ScreenFactory screenFactory;

    public Settings2(Object sets, ScreenFactory screenFactory) {
        this.sets = sets;
        this.screenFactory = screenFactory;
    }

    public ScreenFactory screenFactory() {
        return screenFactory;
    }
}
