package app.core;

import components.AppComponents;

/**
 * The driver's application-wide context, built over the application's component container.
 */
public final class AppContext {
    public final AppComponents components;

    public AppContext(AppComponents components) {
        this.components = components;
    }
}
