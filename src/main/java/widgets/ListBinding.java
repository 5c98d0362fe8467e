package widgets;

/**
 * Binding of a list widget of a screen state.
 */
public class ListBinding {
}
