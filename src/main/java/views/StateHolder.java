package views;

/**
 * Owner of a screen state: the presenter that creates the state and renders onto it.
 */
public interface StateHolder extends state.StateHolder {
}
