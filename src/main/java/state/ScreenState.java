package state;

/**
 * One complete state of a screen, drawn by its view in one go.
 */
public class ScreenState {
}
