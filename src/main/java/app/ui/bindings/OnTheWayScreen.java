package app.ui.bindings;

/**
 * The on-the-way screen, as its view getters take it.
 */
public interface OnTheWayScreen {
}
