package viewstate;

/**
 * Binding of a group of views of a screen state.
 */
public class BindingGroup {
}
