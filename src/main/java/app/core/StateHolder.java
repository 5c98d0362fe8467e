package app.core;

/**
 * Holds the state of a screen that receives pushes.
 */
public interface StateHolder extends app.widgets.StateHolder {
}
