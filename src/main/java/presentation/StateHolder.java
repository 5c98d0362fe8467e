package presentation;

/**
 * Holds a screen's state: the presenter its view model belongs to.
 */
public interface StateHolder extends widgets.StateHolder {
}
