package presentation;

/**
 * A value of a view model that the view shows.
 */
public class StateView extends state.StateView {
    public StateView() {
    }

    /** extractor picks this value's widget from the owner's view. */
    public StateView(Object owner, java.util.function.Function extractor) {
        super(owner, extractor);
    }
}
