package app.drivercache;

import app.driverstate.DriverStateStore;
import app.driverview.DriverState;
import app.model2.DriverUpdate;
import io.reactivex.rxjava3.subjects.PublishSubject;
import payments.ChatId;

import java.util.HashMap;

/**
 * The drivers' states by driver id, made on first use; changes gives the id of each driver whose
 * state changed.
 */
public final class DriverStateCache implements DriverStateStore {
    public final HashMap<ChatId, DriverState> states = new HashMap<>();
    public final PublishSubject<ChatId> changes = PublishSubject.create();

    @Override
    public Object getState(ChatId driverId) {
        return states.computeIfAbsent(driverId, id -> new DriverState());
    }

    @Override
    public void notifyChanged(ChatId driverId) {
        changes.onNext(driverId);
    }

    /** Keeps the driver's last update and tells the listeners. */
    public void update(ChatId driverId, DriverUpdate update) {
        ((DriverState) getState(driverId)).update = update;
        notifyChanged(driverId);
    }

    public void clear() {
        states.clear();
    }
}
