package app.state;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the app knows of where the driver works: the city, by its name (null until known).
 */
public final class AppState {
    public final City city = new City();

    public static final class City {
        public final AtomicReference<Object> name = new AtomicReference<>();
    }
}
