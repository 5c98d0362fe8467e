package app.driver.ui3;

/**
 * An action the driver takes on a ride screen.
 */
public class UiAction {
}
