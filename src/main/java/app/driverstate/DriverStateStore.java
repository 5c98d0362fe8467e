package app.driverstate;

import payments.ChatId;

/**
 * Keeps a state per driver: getState gives a driver's state, notifyChanged tells the listeners that
 * it changed.
 */
public interface DriverStateStore {
    Object getState(ChatId driverId);

    void notifyChanged(ChatId driverId);
}
