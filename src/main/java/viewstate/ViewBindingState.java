package viewstate;

/**
 * Binding of a view with its own state of a screen state.
 */
public class ViewBindingState {
}
