package app.platform;

import app.config.Config;
import app.root.AppRoot;

/**
 * The platform side of the presenters' component: the screen config the views are built in.
 */
public final class PlatformModule {
    public final AppRoot root;

    public PlatformModule(AppRoot root) {
        this.root = root;
    }

    public Config viewContext() {
        return this.root.config();
    }
}
