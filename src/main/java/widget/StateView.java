package widget;

/**
 * State of a view of a form.
 */
public class StateView {
}
