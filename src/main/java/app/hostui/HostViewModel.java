package app.hostui;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The host activity's state: its connection, which observers of restarts rebuild when told.
 */
public final class HostViewModel {
    public final Connection connection = new Connection();

    public static final class Connection {
        public final PublishSubject<Object> restarts = PublishSubject.create();

        /** Asks the connection to be made again. */
        public void restart() {
            restarts.onNext(this);
        }
    }
}
