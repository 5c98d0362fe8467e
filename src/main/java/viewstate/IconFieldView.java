package viewstate;

/**
 * Binding of a field with an icon of a screen state.
 */
public class IconFieldView {
}
