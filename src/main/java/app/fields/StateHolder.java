package app.fields;

/**
 * Holds the state of a form screen.
 */
public interface StateHolder extends app.widgets.StateHolder {
}
