package subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The latest-state subject under the name session code creates it by: app.state.BooleanStates,
 * optionally holding a first value before anything is pushed.
 */
public class BooleanStates extends app.state.BooleanStates {
    protected BooleanStates(BehaviorSubject<Object> subject) {
        super(subject);
    }

    public static BooleanStates create() {
        return new BooleanStates(BehaviorSubject.create());
    }

    public static BooleanStates createDefault(Object value) {
        return new BooleanStates(BehaviorSubject.createDefault(value));
    }
}
