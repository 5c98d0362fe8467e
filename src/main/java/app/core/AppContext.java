package app.core;

import components.AppComponents;

/**
 * What a screen presenter is built with: the app's services for the screen, over the
 * application's component container.
 */
public class AppContext {
    public final AppComponents components;
    /** The driver session the screens built with this context run in; null until one owns it. */
    public Object owner;

    public AppContext(AppComponents components) {
        this.components = components;
    }
}
