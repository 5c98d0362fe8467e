package presentation;

/**
 * An on/off signal of a view model that the view shows.
 */
public class SignalSubject extends state.StateView {
    public SignalSubject() {
    }

    /** extractor picks this value's widget from the owner's view. */
    public SignalSubject(Object owner, java.util.function.Function extractor) {
        super(owner, extractor);
    }
}
