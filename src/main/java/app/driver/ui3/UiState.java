package app.driver.ui3;

/**
 * The state a ride screen shows.
 */
public class UiState {
}
