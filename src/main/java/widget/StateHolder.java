package widget;

/**
 * Holds the state of a form screen.
 */
public interface StateHolder extends state.StateHolder {
}
