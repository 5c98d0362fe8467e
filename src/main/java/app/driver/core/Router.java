package app.driver.core;

/**
 * The router the driver's screens are opened with (a screens.ScreenNavigator).
 */
public interface Router extends routing.Router {
}
