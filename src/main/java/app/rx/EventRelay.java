package app.rx;

import app.state.BooleanStates;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The latest-value relay the app's caches keep: it is BooleanStates under the name they create it
 * by.
 */
public final class EventRelay extends BooleanStates {
    public EventRelay() {
        super(BehaviorSubject.create());
    }
}
