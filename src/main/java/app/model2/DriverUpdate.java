package app.model2;

import payments.ChatId;

/**
 * An update of one driver, as the server sent it.
 */
public final class DriverUpdate {
    public final ChatId driverId;

    public DriverUpdate(ChatId driverId) {
        this.driverId = driverId;
    }
}
