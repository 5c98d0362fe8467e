package app.dispatch4;

/**
 * Binding of a photo view of a screen state.
 */
public class DispatchBinding {
}
