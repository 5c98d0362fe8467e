package widgets;

/**
 * Binding of a widget whose user actions a screen state hands on.
 */
public class ActionBinding {
}
