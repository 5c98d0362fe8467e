package app.screen;

/**
 * View of a screen that a presenter drives.
 */
public interface ScreenContract {
}
