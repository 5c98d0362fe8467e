package app.state;

/**
 * Binding of a view of a screen state.
 */
public class ViewBinding extends StateView {
}
