package app.viewstate;

/**
 * Binding of a view of a screen state.
 */
public class ViewBinding {
}
