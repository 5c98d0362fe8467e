package app.viewstate;

/**
 * State of the list of a list screen.
 */
public class ListStateView {
}
