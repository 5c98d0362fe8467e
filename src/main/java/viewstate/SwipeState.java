package viewstate;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Binding of a swipe control of a screen state; each swipe is published as the swiped view paired
 * with its action.
 */
public class SwipeState {
    public final PublishSubject<Object> swipeEvents = PublishSubject.create();
}
