package presentation;

/**
 * An action of a view model that the view triggers (a button press).
 */
public class ActionSubject {
    public Object owner;
    public java.util.function.Function extractor;

    public ActionSubject() {
    }

    /** extractor picks this value's widget from the owner's view. */
    public ActionSubject(Object owner, java.util.function.Function extractor) {
        this.owner = owner;
        this.extractor = extractor;
    }

    /** The presses of the action. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> triggers = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public void trigger(Object value) {
        triggers.onNext(value);
    }
}
