package app.fields;

/**
 * State of a view of a form.
 */
public class StateView extends state.StateView {
}
