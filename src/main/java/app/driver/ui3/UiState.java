package app.driver.ui3;

/**
 * The state a screen's list shows, such as the job type a jobs list is filtered by.
 */
public interface UiState {
}
