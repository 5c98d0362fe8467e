package presentation;

/**
 * A value of a view model that the view shows.
 */
public class StateView {
    public Object owner;
    public java.util.function.Function extractor;

    public StateView() {
    }

    /** extractor picks this value's widget from the owner's view. */
    public StateView(Object owner, java.util.function.Function extractor) {
        this.owner = owner;
        this.extractor = extractor;
    }

    /** The value shown, the latest first. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> values = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public void setValue(Object value) {
        values.onNext(value);
    }
}
