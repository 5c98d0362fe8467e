package screen;

/**
 * Binding of a list of a screen state.
 */
public class ListHolder {
}
