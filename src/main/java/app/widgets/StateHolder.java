package app.widgets;

/**
 * Owner of a screen state: the presenter that creates the state and binds its widgets.
 */
public interface StateHolder extends widgets.StateHolder {
}
