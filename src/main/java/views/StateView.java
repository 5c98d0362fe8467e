package views;

/**
 * A view whose text and visibility the presenter sets.
 */
public class StateView {
}
