package presentation;

/**
 * A value of a view model that the view shows.
 */
public class StateView {
}
