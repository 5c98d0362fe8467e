package relays;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Relays the changes and events of the driver's account to their observers.
 */
public final class AccountFeed {
    public final PublishSubject<Object> events = PublishSubject.create();
}
