package presentation;

/**
 * An action of a view model that the view triggers (a button press).
 */
public class ActionSubject extends state.StateView {
    public ActionSubject() {
    }

    /** extractor picks this value's widget from the owner's view. */
    public ActionSubject(Object owner, java.util.function.Function extractor) {
        super(owner, extractor);
    }

    /** The presses of the action: the taps on its widget, and each trigger. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> triggers = clicks;

    public void trigger(Object value) {
        triggers.onNext(value);
    }
}
