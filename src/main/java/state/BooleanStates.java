package state;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The latest-state subject (subjects.BooleanStates) made with its first value.
 */
public class BooleanStates extends subjects.BooleanStates {
    protected BooleanStates(BehaviorSubject<Object> subject) {
        super(subject);
    }

    public static BooleanStates create(Object initial) {
        return new BooleanStates(BehaviorSubject.createDefault(initial));
    }
}
