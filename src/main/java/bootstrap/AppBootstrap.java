package bootstrap;

import java.util.function.Supplier;

/**
 * Starts the app's libraries once: the first init() builds their component from the factory it
 * was given, and every call gives that same component (ControllerFactory kind 7).
 */
public final class AppBootstrap {
    private final Supplier<AppComponent> factory;
    private AppComponent component;

    public AppBootstrap(Supplier<AppComponent> factory) {
        this.factory = factory;
    }

    public synchronized AppComponent init() {
        if (component == null) {
            component = factory.get();
        }
        return component;
    }
}
