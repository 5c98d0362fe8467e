package app.location;

/**
 * Gives a controller the app's configuration its locations are read with.
 */
public interface LocationProvider {
    app.config.Config config();
}
